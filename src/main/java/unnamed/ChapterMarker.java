package unnamed;

/**
 * A chapter as a parser found it (an ID3 CHAP frame, a Plex marker): start and end in
 * milliseconds, the end 0 or less when unknown, and the title when there is one.
 * HtmlEntities.buildChapters turns a list of these into Chapters.
 */
public final class ChapterMarker {
    public final long startPosition;
    /**
     * 0 or less means unknown, so check the sign before using this as a bound or a length.
     */
    public final long endPosition;
    public final String title;

    public ChapterMarker(long startPosition, long endPosition, String title) {
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.title = title;
    }
}
