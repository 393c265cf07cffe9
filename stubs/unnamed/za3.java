// Stand-in for Media3's MediaItem: one item of the playlist (Media3 is not served).
package unnamed;

public final class za3 {
}
