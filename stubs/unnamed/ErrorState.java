// Stand-in for Coil Compose's State.Error (Coil is not served): the error (or fallback) image's
// painter, if the request has one.
package unnamed;

public final class ErrorState extends AsyncImageState {
    public final Painter painter;
    public final ErrorResult result;

    public ErrorState(Painter painter, ErrorResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public Painter painter() {
        return painter;
    }
}
