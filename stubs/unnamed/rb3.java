// Stand-in for Media3's MediaMetadata (Media3 is not served): an item's or a playlist's metadata;
// L is the empty one.
package unnamed;

public final class rb3 {
    public static final rb3 L = new rb3();
}
