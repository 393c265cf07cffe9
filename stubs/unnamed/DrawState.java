// Stand-in for the Compose owner's layout and draw flags (Compose is not served): layout.dirty
// asks for a new layout pass, pending is the draw waiting for it, layoutReady once laid out.
package unnamed;

public final class DrawState {
    public final Layout layout = new Layout();
    public PendingDraw pending;
    public boolean layoutReady;

    public static final class Layout {
        public boolean dirty;
    }
}
