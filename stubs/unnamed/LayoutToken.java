// Stand-in for Compose's Alignment companion as the sheets name it (Compose is not served): hands on
// to Alignments.
package unnamed;

public final class LayoutToken {
    public static final Alignment START = Alignments.START;
    public static final Alignment CENTER = Alignments.CENTER_HORIZONTALLY;

    private LayoutToken() {
    }
}
