/*
 * Declares an empty class that holds no fields or methods.
 */
package az.delivery189.restaurant;

public class DataBindingTriggerClass {
}
