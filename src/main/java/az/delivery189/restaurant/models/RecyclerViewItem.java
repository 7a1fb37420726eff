package az.delivery189.restaurant.models;

/**
 * Empty base type that Order and Option extend, so both fit in one List<RecyclerViewItem>.
 */
public class RecyclerViewItem {
}
