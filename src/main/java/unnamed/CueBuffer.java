/*
 * Extends BaseBuffer with a timestamp field and a CueSpan for cue data.
 */
package unnamed;

public final class CueBuffer extends BaseBuffer {
    public long timeUs;
    public CueSpan cueInfo;
}
