// Stand-in for Compose's PaddingValues (Compose is not served): the insets a container (a
// scaffold's content) hands its content, in dp. The decompiled callers also name it f04.
package unnamed;

public final class PaddingValues implements f04 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
