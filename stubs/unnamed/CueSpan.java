// Stand-in for Media3's subtitle cue group (Media3 is not served): the cues shown at one time.
package unnamed;

public final class CueSpan {
}
