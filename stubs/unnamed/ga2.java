// Stand-in holder for Material's Icon under the short name the decompiled composables use (Compose
// is not served): hands on to Widgets.icon.
package unnamed;

public final class ga2 {
    private ga2() {
    }

    public static void a(Object image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        Widgets.icon(image, contentDescription, modifier == null ? EmptyModifier.INSTANCE : modifier, tint, composer, changed, defaults);
    }
}
