// Stand-in for Media3's Format (Media3 is not served): the stream format; drmInitData is null for
// clear content.
package unnamed;

public final class TrackFormat {
    public Object drmInitData;
    /** The track's ID3 metadata (MetadataReader), or null. */
    public Id3Metadata metadata;
}
