// Stand-in for an icon the sheets show (a material icon's ImageVector, Compose is not served).
package unnamed;

public final class IconImage {
    public final ImageVector vector;

    public IconImage(ImageVector vector) {
        this.vector = vector;
    }
}
