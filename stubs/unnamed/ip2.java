// Stand-in for Compose's LayoutCoordinates (Compose is not served): K is localPositionOf, the
// position (packed offset) in these coordinates of a point given in the source's coordinates.
package unnamed;

public interface ip2 {
    long K(ip2 source, long relativeToSource);
}
