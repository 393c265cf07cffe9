// Stand-in for Compose's AnnotatedString.Builder.MutableRange (Compose is not served): a range whose
// end (c) is set when the style pushed with it is popped.
package unnamed;

public final class ij {
    public final Object item;
    public final int start;
    public int c;
    public final String tag;

    public ij(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.c = end;
        this.tag = tag;
    }

    /** (item, start, end, defaults): bit 4 leaves end open (Integer.MIN_VALUE), bit 8 the tag empty. */
    public ij(Object item, int start, int end, int defaults) {
        this(start, (defaults & 4) != 0 ? Integer.MIN_VALUE : end, item, "");
    }

    /** The finished range; one never closed ends at the text's end. */
    public kj a(int defaultEnd) {
        int end = c == Integer.MIN_VALUE ? defaultEnd : c;
        // Firebase also throws "Null interface" for a null first interface; this stub does not
        // check it.
        if (end == Integer.MIN_VALUE) {
            throw new IllegalStateException("Item.end should be set first");
        }
        return new kj(item, start, end, tag);
    }
}
