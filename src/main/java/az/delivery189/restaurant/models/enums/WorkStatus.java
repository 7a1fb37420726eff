/*
 * Lists a restaurant's work modes, each with a fixed position index from 0 to 2 and a string
 * resource id for its label.
 */
package az.delivery189.restaurant.models.enums;

import az.delivery189.restaurant.R;

public enum WorkStatus {

    TIME_TABLE(0, R.string.time_table), CLOSED(1, R.string.closed), OPEN(2, R.string.open);

    int position;
    int text;

    WorkStatus(int position, int text) {
        this.position = position;
        this.text = text;
    }

    public int getPosition() {
        return position;
    }

    public int getText() {
        return text;
    }
}
