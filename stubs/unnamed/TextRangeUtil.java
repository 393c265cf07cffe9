// Stand-in for Compose's TextRange.Zero as the decompiled callers read it (Compose is not served).
package unnamed;

public final class TextRangeUtil {
    public static final int zero = 0;

    private TextRangeUtil() {
    }
}
