// Stand-in for Compose's Layout(modifier, content) around selectable text: a node holding the content.
package unnamed;

public final class LayoutWrapper {
    private LayoutWrapper() {
    }

    public static void content(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        Widgets.surface(modifier, content, composer, changed);
    }
}
