// Stand-in for Media3's CueGroup: the subtitle cues shown now (Media3 is not served).
package unnamed;

/**
 * Empty here; Media3's CueGroup holds cues and a presentation time.
 */
public final class n61 {
}
