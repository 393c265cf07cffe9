// Stand-in for Compose's padding modifiers (Compose is not served), short name kept from the
// first commit's calls: hands on to Modifier.padding (layout does nothing beyond the chain).
package unnamed;

public final class h37 {
    private h37() {
    }

    /** CoroutineScope.cancel(cause) (kotlinx.coroutines; merged into this holder by the renaming). */
    public static void n(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /** Modifier.padding(paddingValues). */
    public static Modifier G(Modifier modifier, PaddingValues padding) {
        return padding == null ? modifier
                : Modifier.padding(modifier, padding.start, padding.top, padding.end, padding.bottom, 0);
    }

    /** Modifier.padding(start, top, end, bottom); mask bits 0..3 = side left at its default (0). */
    public static Modifier L(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Modifier.padding(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.padding(horizontal, vertical). */
    public static Modifier I(Modifier modifier, float horizontal, float vertical) {
        return Modifier.padding(modifier, horizontal, vertical);
    }

    /** Modifier.padding(horizontal, vertical) with defaults (mask bit 0: horizontal left at 0, bit 1: vertical). */
    public static Modifier J(Modifier modifier, float horizontal, float vertical, int mask) {
        return Modifier.padding(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    /** rememberSaveable(inputs, init): the value init made the first time (the stand-in saves no instance state). */
    public static Object O(Object[] inputs, kotlin.jvm.functions.Function0 init, Composer composer) {
        // inputs is ignored here, so the value is never remade; Compose's rememberSaveable makes a
        // new one when inputs change.
        Object remembered = composer.L();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = init.invoke();
            composer.h0(remembered);
        }
        return remembered;
    }

    /** The Plex mark of the Connect Plex screen (its path data is not in the first commit: an empty 24dp icon). */
    public static ImageVector A() {
        return new tb2("Plex", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b();
    }

    /** Modifier.padding(paddingValues) with the padding typed as the decompiled lambdas type it. */
    public static Modifier G(Modifier modifier, f04 padding) {
        return G(modifier, (PaddingValues) padding);
    }

    /** PaddingValues(all). */
    public static PaddingValues g(float all) {
        return new PaddingValues(all, all, all, all);
    }
}
