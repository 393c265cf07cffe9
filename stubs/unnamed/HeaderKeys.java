// Stand-in for Ktor's TransformResponseBody hook key (HttpPlainText's response decoding).
package unnamed;

public final class HeaderKeys {
    public static final Object ACCEPT_LANGUAGE = "TransformResponseBody";

    /** Compose's Alignment.TopStart and Alignment.Start, merged into this holder by the renaming. */
    public static final Alignment s = Alignments.TOP_START;
    public static final Alignment E = Alignments.START;

    private HeaderKeys() {
    }
}
