// Stand-in for material3's Text as the settings screens name it (Compose is not served): Widgets.text.
package unnamed;

public final class Texts {
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style,
            Composer composer, int changed, int changed1, int defaults) {
        Widgets.text(text, modifier == null ? EmptyModifier.INSTANCE : modifier, color, fontSize, fontWeight, letterSpacing,
                decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
