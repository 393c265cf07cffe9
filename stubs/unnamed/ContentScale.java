// Stand-in for Compose's ContentScale (Compose is not served): how an image is scaled into its
// bounds, by name (the stand-in does not lay images out).
package unnamed;

public final class ContentScale {
    public final String name;

    public ContentScale(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
