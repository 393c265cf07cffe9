// Stand-in for Coil Compose's State.Loading (Coil is not served): the placeholder's painter, if any.
package unnamed;

public final class LoadingState extends AsyncImageState {
    public final Painter painter;

    public LoadingState(Painter painter) {
        this.painter = painter;
    }

    @Override
    public Painter painter() {
        return painter;
    }
}
