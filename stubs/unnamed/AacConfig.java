// Stand-in for Media3's AacUtil.Config: sample rate, channel count and codecs string of an AAC stream.
package unnamed;

public final class AacConfig {
    public final int sampleRate;
    public final int channelCount;
    public final String codecs;

    public AacConfig(int sampleRate, int channelCount, String codecs) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.codecs = codecs;
    }
}
