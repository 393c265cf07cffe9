/*
 * The default timestampUs ignores its three contexts and returns seconds plus frameIndex,
 * multiplied by one million.
 */
package unnamed;

public interface TimestampOffset extends TimeBase {
    int frameIndex();

    int seconds();

    @Override
    default long timestampUs(ContentContext first, ContentContext second, ContentContext third) {
        int frames = this.frameIndex();
        return (this.seconds() + frames) * 1000000L;
    }
}
