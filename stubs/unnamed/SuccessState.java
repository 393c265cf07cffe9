// Stand-in for Coil Compose's State.Success (Coil is not served): the loaded image's painter.
package unnamed;

public final class SuccessState extends AsyncImageState {
    public final Painter painter;
    public final CompletedResult result;

    public SuccessState(Painter painter, CompletedResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public Painter painter() {
        return painter;
    }
}
