// Stand-in for Compose's ContentScale companion values (Compose is not served).
package unnamed;

public final class ContentScaleDefaults {
    public static final ContentScale FIT = new ContentScale("Fit");
    public static final ContentScale INSIDE = new ContentScale("Inside");

    private ContentScaleDefaults() {
    }
}
