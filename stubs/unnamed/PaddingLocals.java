// Stand-in for the composition local of the screen's content padding (none by default).
package unnamed;

public final class PaddingLocals {
    public static final StaticLocal LOCAL = new StaticLocal(() -> new ContentPaddingSpec(0.0F));

    private PaddingLocals() {
    }
}
