// Stand-in holder for Compose's rememberComposableLambda under the short name the decompiled
// callers use (Compose is not served): hands on to ComposableLambdas.
package unnamed;

public final class ue5 {
    private ue5() {
    }

    /** The storage screen's downloads block (CommonUtil.StorageDownloadsBlock) as ComposeLambda's restart calls it. */
    public static void f(StorageState state, kotlin.jvm.functions.Function0 onOpenDownloads, kotlin.jvm.functions.Function0 onEditAutoDownload,
            kotlin.jvm.functions.Function0 onDeletePlayed, kotlin.jvm.functions.Function1 onWifiOnlyChange, Composer composer, int changed) {
        Callback onChange = onWifiOnlyChange::invoke;
        CommonUtil.StorageDownloadsBlock(state, onOpenDownloads, onEditAutoDownload, onDeletePlayed, onChange, (CompositionWriter) composer, changed);
    }

    public static ComposableLambdaImpl V(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    /**
     * The app's sub-screen scaffold: a top bar with a back button (tag "back") and the title (tag titleTag), then the
     * content (given zero padding).
     */
    public static void l(String title, String titleTag, kotlin.jvm.functions.Function0 onBack, Object actions,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        kotlin.jvm.functions.Function2 topBar = (c, ch) -> {
            Widgets.iconButton(onBack, Modifier.testTag(EmptyModifier.INSTANCE, "back"), true, null, null, (c2, ch2) -> {
                Widgets.icon(null, "Back", EmptyModifier.INSTANCE, ColorValues.Unspecified, (Composer) c2, 0, 0);
                return kotlin.Unit.INSTANCE;
            }, (Composer) c, 0, 0);
            Widgets.text(title, Modifier.testTag(EmptyModifier.INSTANCE, titleTag), ColorValues.Unspecified, 0L, null, 0L, null, 0L,
                    0, true, 0, 0, null, (Composer) c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        Widgets.scaffold(EmptyModifier.INSTANCE, topBar, null, null, null, 0, ColorValues.Unspecified, ColorValues.Unspecified, null,
                content, composer, 0, 0);
    }

    /** kotlinx's launch (Coroutines.launch), its job as the decompiled callers keep it. */
    public static tj2 O(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return new tj2(Coroutines.launch(scope, context, start, block, mask));
    }

    /** A content slot given the padding its container leaves: the content is composed. */
    public static void k(f04 padding, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        content.invoke(composer, changed >> 3 & 14);
    }
}
