// Stand-in for Compose text selection's gesture modifier: the stand-in has no pointer input, so the
// modifier is returned as it is.
package unnamed;

public final class PointerModifiers {
    private PointerModifiers() {
    }

    public static Modifier selectionGestures(Modifier modifier, Object changes, SelectionDragHandler drag, SelectionTapHandler tap,
            SelectionKeyHandler keys) {
        return modifier;
    }
}
