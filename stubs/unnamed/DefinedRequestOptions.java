// Stand-in for Coil's DefinedRequestOptions (Coil is not served): the size resolver (g), scale (h)
// and precision (i) a request set itself, null where it took the default.
package unnamed;

public final class DefinedRequestOptions {
    public final LayoutSizeProvider g;
    public final Scale h;
    public final Precision i;

    public DefinedRequestOptions(LayoutSizeProvider g, Scale h, Precision i) {
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
