// Stand-in for material3's Icon as the settings screens name it (Compose is not served): Widgets.icon.
package unnamed;

public final class IconKt {
    public static void Icon(ImageVector image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Widgets.icon(image, contentDescription, modifier == null ? EmptyModifier.INSTANCE : modifier, tint, composer, changed, defaults);
    }
}
