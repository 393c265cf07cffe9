// Stand-in for Media3's Tracks: the tracks of the current item (Media3 is not served).
package unnamed;

public final class e36 {
}
