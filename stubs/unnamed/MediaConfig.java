// Stand-in for a media item's configuration (Media3 is not served).
package unnamed;

public final class MediaConfig {
}
