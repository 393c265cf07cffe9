// Stand-in for Media3's AudioProcessor.StreamMetadata (Media3 is not served): what a processor is
// told about the stream when it is flushed.
package unnamed;

public final class ap {
}
