// Stand-in for Media3's AudioProcessor.AudioFormat (Media3 is not served): sample rate (a),
// channel count (b), encoding (c, android.media.AudioFormat's ENCODING_*) and the bytes of one
// frame (d, -1 when the encoding is not linear PCM). e is the unset format.
package unnamed;

import android.media.AudioFormat;

/**
 * No equals here, so formats compare by identity; Media3's AudioFormat compares their fields.
 */
public final class zo {
    public static final zo e = new zo(-1, -1, -1);

    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public zo(int sampleRate, int channelCount, int encoding) {
        this.a = sampleRate;
        this.b = channelCount;
        this.c = encoding;
        int sampleBytes;
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_8BIT: sampleBytes = 1; break;
            case AudioFormat.ENCODING_PCM_16BIT: sampleBytes = 2; break;
            case AudioFormat.ENCODING_PCM_24BIT_PACKED: sampleBytes = 3; break;
            case AudioFormat.ENCODING_PCM_FLOAT:
            case AudioFormat.ENCODING_PCM_32BIT: sampleBytes = 4; break;
            default: sampleBytes = -1;
        }
        this.d = sampleBytes == -1 ? -1 : sampleBytes * channelCount;
    }

    @Override
    public String toString() {
        return "AudioFormat[sampleRate=" + a + ", channelCount=" + b + ", encoding=" + c + ']';
    }
}
