package az.delivery189.restaurant.models;

/**
 * Empty base type that Order, Option and HeaderModel extend, so headers and rows fit in one
 * List<RecyclerViewItem>.
 */
public class RecyclerViewItem {
}
