// Stand-in for Media3's CueGroup (Media3 is not served): no subtitles are shown.
package unnamed;

public final class SubtitleCues {
    public static final SubtitleCues EMPTY = new SubtitleCues();
}
