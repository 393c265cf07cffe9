// Stand-in for Compose's SolidColor brush (Compose is not served): one colour, packed as Compose
// packs colours in a long.
package unnamed;

public final class wl5 {
    public final long color;

    public wl5(long color) {
        this.color = color;
    }
}
