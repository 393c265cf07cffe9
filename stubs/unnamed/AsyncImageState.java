// Stand-in for Coil Compose's AsyncImagePainter.State (Coil is not served): what an image painter
// shows now - EmptyState, LoadingState, SuccessState or ErrorState - and the painter for it.
package unnamed;

public abstract class AsyncImageState {
    public abstract Painter painter();
}
