// Stand-in for Compose's Modifier.pointerInput (the stand-in has no pointer input: an empty modifier)
// and the Up Next empty-queue icon (Icons.AutoMirrored.Filled.QueueMusic).
package unnamed;

public final class InputHelpers {
    private static ThemeState queueIcon;

    private InputHelpers() {
    }

    public static Modifier pointerInput(Object handler) {
        return EmptyModifier.INSTANCE;
    }

    public static ThemeState queueIcon() {
        if (queueIcon == null) {
            queueIcon = new VectorBuilder("AutoMirrored.Filled.QueueMusic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96).build();
        }
        return queueIcon;
    }
}
