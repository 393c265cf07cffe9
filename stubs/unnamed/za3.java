// Stand-in for Media3's MediaItem: one item of the playlist (Media3 is not served): its id, where
// to play it from and its metadata.
package unnamed;

public final class za3 {
    public final String mediaId;
    public final MediaConfig localConfiguration;
    public final rb3 mediaMetadata;

    public za3(String mediaId, MediaConfig localConfiguration, rb3 mediaMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
        this.mediaMetadata = mediaMetadata;
    }
}
