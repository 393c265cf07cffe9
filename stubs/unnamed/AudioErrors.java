// Stand-in for Media3's AacUtil failure on channel configuration 0 (an UnsupportedOperationException).
package unnamed;

public final class AudioErrors {
    private AudioErrors() {
    }

    public static void unsupportedChannels() {
        throw new UnsupportedOperationException();
    }
}
