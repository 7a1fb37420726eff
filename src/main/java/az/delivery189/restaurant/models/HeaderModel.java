package az.delivery189.restaurant.models;

/**
 * Section header row in a List<RecyclerViewItem>; carries only its text.
 */
public class HeaderModel extends RecyclerViewItem {
    private String header;

    public HeaderModel(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }
}
