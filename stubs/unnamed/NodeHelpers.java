// Holder for helpers the decompiler merged under one name: Kotlin's closeFinally, the end of Closeable.use
// (ParserUtils). Compose's node helpers (UpNextUi, DirectionalView) belong here too; their owner adds them.
package unnamed;

import java.io.Closeable;

public final class NodeHelpers {
    /**
     * Compose's materializeModifier (compose's stand-in; q40.F, NodeHelpers/ComposeCore/ComposedKt.materialize,
     * UiKit.materializeModifier): the stand-in has no composed modifiers, so the chain is used as it is.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** Closes the source after a use block; a failure to close is added to the block's own failure. */
    public static void closeFinally(Closeable source, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(source, cause);
    }

    /** Compose's requireLayoutNode: the layout node an attached modifier node sits on. */
    public static LayoutNodeInfo requireLayoutNode(DraggableNodeBase node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }

    /** Material's Filled.KeyboardDoubleArrowUp, built once by its caller (the Up Next swipe background). */
    public static ThemeState doubleArrowUpIcon;

    private static final java.util.WeakHashMap<android.view.View, SwipeState> SWIPE_STATES = new java.util.WeakHashMap<>();

    /** Material's rememberSwipeToDismissBoxState(): a remembered SwipeState, Settled at first. */
    public static SwipeState rememberSwipeState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = new SwipeState();
            composer.updateRememberedValue(remembered);
        }
        return (SwipeState) remembered;
    }

    /**
     * Material's SwipeToDismissBox(state, backgroundContent, modifier, enableDismissFromStartToEnd,
     * enableDismissFromEndToStart, gesturesEnabled, content): a vertical LinearLayout with the content. The
     * stand-in has no swipe gesture: swipeStateOf(view).dismiss(direction) swipes the row.
     */
    public static void swipeToDismissBox(SwipeState state, ComposableLambda background, Modifier modifier, boolean enableStartToEnd,
            boolean enableEndToStart, boolean gesturesEnabled, Object unused, ComposableLambda content, Composer composer, int changed,
            int defaults) {
        android.view.View view = composer.startView(1030, context -> {
            android.widget.LinearLayout layout = new android.widget.LinearLayout(context);
            layout.setOrientation(android.widget.LinearLayout.VERTICAL);
            return layout;
        });
        modifier.applyTo(view);
        SWIPE_STATES.put(view, state);
        // Only the content is composed. The background lambda and the enable flags are ignored,
        // unlike Material, which draws the background behind the swiped content.
        content.invoke(null, composer, 0);
        composer.endNode();
    }

    /** The swipe state of a SwipeToDismissBox's view (null for another view). */
    public static SwipeState swipeStateOf(android.view.View view) {
        return SWIPE_STATES.get(view);
    }
}
