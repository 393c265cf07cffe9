package unnamed;

/** An item a text filter matches on its title or subtitle. */
public final class FilterItem {
    public final String title;
    /**
     * The filter matches when either the title or the subtitle matches.
     */
    public final String subtitle;

    public FilterItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
