// Stand-in holder for Compose internals under the short name the decompiled callers use (Compose
// is not served).
package unnamed;

public final class y64 {
    private y64() {
    }

    /** The popup position provider of a context-menu anchor. */
    public static qv5 s(vv5 anchor) {
        return new qv5(anchor);
    }

    /** The title of the Manage Downloads delete dialog. */
    public static final ComposableLambdaImpl e = new ComposableLambdaImpl((kotlin.jvm.functions.Function2) (composer, changed) -> {
        Widgets.text("Delete download?", EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null,
                (Composer) composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }, false, 1);

    /** The delete icon of a Manage Downloads row (Icons.Filled.Delete; the stand-in draws no icons). */
    public static final ComposableLambdaImpl b = new ComposableLambdaImpl((kotlin.jvm.functions.Function2) (composer, changed) -> {
        Widgets.icon(null, "Delete", EmptyModifier.INSTANCE, ColorValues.Unspecified, (Composer) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }, false, 2);
}
