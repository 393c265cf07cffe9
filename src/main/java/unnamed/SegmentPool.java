package unnamed;

/**
 * The pool of free BufferSegments: head is the first free one, the rest hang off its next links.
 */
public final class SegmentPool {
    /**
     * There is one static head for the whole process. Taking or returning a segment has to relink
     * it.
     */
    public static BufferSegment head;

    private SegmentPool() {
    }
}
