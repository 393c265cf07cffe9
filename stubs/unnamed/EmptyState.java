// Stand-in for Coil's AsyncImagePainter.State.Empty (Coil is not served): the state of an image
// painter that has not started loading.
package unnamed;

public final class EmptyState extends AsyncImageState {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }

    @Override
    public Painter painter() {
        return null;
    }
}
