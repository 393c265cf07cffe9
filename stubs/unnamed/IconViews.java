// Stand-in for Material's Icon(imageVector, contentDescription, modifier, tint) as the decompiled
// callers name it (Compose is not served): hands on to Widgets.icon.
package unnamed;

public final class IconViews {
    private IconViews() {
    }

    public static void icon(Object image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        Widgets.icon(image, contentDescription, modifier == null ? EmptyModifier.INSTANCE : modifier, tint, composer, changed, defaults);
    }
}
