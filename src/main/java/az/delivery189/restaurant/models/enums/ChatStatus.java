/*
 * Lists the states a chat can be in: open, in process or closed.
 */
package az.delivery189.restaurant.models.enums;

public enum ChatStatus {
    OPEN, IN_PROCESS, CLOSED;
}
