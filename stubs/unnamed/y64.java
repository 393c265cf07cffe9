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

    /** A composable with five content slots (ComposeLambda variant 1; its body is not in the first commit): each slot composed in order. */
    public static void d(kotlin.jvm.functions.Function2 first, kotlin.jvm.functions.Function2 second, mk0 third,
            kotlin.jvm.functions.Function2 fourth, kotlin.jvm.functions.Function2 fifth, Composer composer, int changed) {
        for (kotlin.jvm.functions.Function2 slot : new kotlin.jvm.functions.Function2[]{first, second, third, fourth, fifth}) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
    }

    /**
     * TopAppBar(title, modifier, navigationIcon, actions, scrollBehavior) (LambdaAdapter case 3): the
     * stand-in's top app bar layout (kk.c), a row of the navigation icon, the title and the actions.
     */
    public static void c(ComposableLambdaImpl title, Modifier modifier, kotlin.jvm.functions.Function2 navigationIcon,
            kotlin.jvm.functions.Function2 actions, pz2 scrollBehavior, Composer composer, int changed) {
        kk.c(modifier, null, ColorValues.Unspecified, ColorValues.Unspecified, ColorValues.Unspecified, ColorValues.Unspecified, title,
                null, null, null, navigationIcon, actions, 64.0f, composer, 0);
    }

    private static ImageVector playlistIcon;

    /** Icons.AutoMirrored.Filled.QueueMusic (the Playlists empty state), built once. */
    public static ImageVector J() {
        if (playlistIcon == null) {
            tb2 builder = new tb2("AutoMirrored.Filled.QueueMusic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
            e24 path = new e24(0);
            path.n(3.0f, 6.0f);
            path.k(12.0f);
            path.r(2.0f);
            path.l(3.0f, 8.0f);
            path.f();
            path.n(3.0f, 10.0f);
            path.k(12.0f);
            path.r(2.0f);
            path.l(3.0f, 12.0f);
            path.f();
            path.n(3.0f, 14.0f);
            path.k(8.0f);
            path.r(2.0f);
            path.l(3.0f, 16.0f);
            path.f();
            tb2.a(builder, path.a, 0, new SolidBrush(ColorValues.BLACK));
            playlistIcon = builder.b();
        }
        return playlistIcon;
    }
}
