// Stand-in for the content padding the app's screens read from PaddingLocals (dp on all sides).
package unnamed;

public final class ContentPaddingSpec {
    public final float padding;

    public ContentPaddingSpec(float padding) {
        this.padding = padding;
    }
}
