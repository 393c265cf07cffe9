// Stand-in for Compose's TextStyle as CommonUtil declares it (Compose is not served): the font size and weight; Widgets.text reads a TextStyleSpec, so the views keep their default look.
package unnamed;

public final class TextSpec {
    public final float fontSizeSp;
    public final Object fontWeight;

    public TextSpec(float fontSizeSp, Object fontWeight) {
        this.fontSizeSp = fontSizeSp;
        this.fontWeight = fontWeight;
    }

    /** TextStyle.copy(color, fontSize, fontWeight, ...) with the decompiled defaults mask: only the weight is kept apart. */
    public static TextSpec copy(TextSpec style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, int defaults) {
        // Size, color and spacing are ignored; Compose's copy applies them.
        return new TextSpec(style.fontSizeSp, (defaults & 4) != 0 ? style.fontWeight : fontWeight);
    }
}
