/*
 * Names the home navigation destinations, each with a fixed index from 0 to 4 that getValue
 * returns.
 */
package az.delivery189.restaurant.models.enums;

public enum HomeNav {

    HOME(0), MYSTATUS(1), ORDERHISTORY(2), STATISTICS(3), MENU(4);

    private final int value;

    HomeNav(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
