/*
 * Integer ids for the bindable variables navColor and viewModel, with _all at zero.
 */
package az.delivery189.restaurant;

public class BR {
    public static final int _all = 0;

    public static final int navColor = 1;

    public static final int viewModel = 2;
}
