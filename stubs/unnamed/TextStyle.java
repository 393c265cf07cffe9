// Stand-in for Compose's TextStyle (Compose is not served): the stand-in's texts are plain
// TextViews, so a style carries nothing they use. The decompiled callers also name it hz5.
package unnamed;

public class TextStyle {
    /** style.copy(color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, textAlign): nothing to change here. */
    public static TextStyle copy(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, int mask) {
        return style;
    }
}
