// Stand-in for Compose's Alignment companion (Compose is not served), short name kept from the
// first commit's calls: E = Alignment.Start.
package unnamed;

public final class ls4 {
    public static final Alignment E = Alignments.START;

    private ls4() {
    }

    public static final Alignment C = Alignments.CENTER_VERTICALLY;
    public static final Alignment s = Alignments.TOP_START;
    public static final Alignment w = Alignments.CENTER;
    public static final Alignment G = Alignments.END;
}
