// Stand-in holder for Compose helpers under the name the decompiled callers use (Compose is not
// served): hands on to Widgets (AnimatedVisibility, BackHandler) and remembers a view-model factory.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CursorUtils {
    private CursorUtils() {
    }

    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed) {
        Widgets.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed);
    }

    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        Widgets.backHandler(enabled, onBack, composer, changed);
    }

    /** remember(factory) { factory }: the factory kept at this call position. */
    public static ViewModelFactory rememberFactory(ViewModelFactory factory, Composer composer) {
        boolean changed = composer.changed(factory);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSentinels.EMPTY) {
            remembered = factory;
            composer.updateRememberedValue(remembered);
        }
        return (ViewModelFactory) remembered;
    }

    /** Modifier.testTag(tag) as the media-sources content names it. */
    public static Modifier W(Modifier modifier, String tag) {
        return Modifier.testTag(modifier, tag);
    }

    /** Modifier.testTag(tag) as the Up Next screen names it. */
    public static Modifier testTag(Modifier modifier, String tag) {
        return Modifier.testTag(modifier, tag);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, ..., content) as the Up Next list calls it
     * (changed, defaults, four defaulted parameters, content, composer, state, modifier, padding, reverse):
     * Widgets.lazyColumn.
     */
    public static void lazyColumn(int changed, int defaults, Object arrangement, Object alignment, Object flingBehavior, Object overscroll,
            Function1 content, Composer composer, SyncTarget state, Modifier modifier, PaddingSpec contentPadding, boolean reverseLayout) {
        // Only modifier and content are used. Unlike Compose's LazyColumn, state, padding,
        // reverseLayout and arrangement are ignored.
        Widgets.lazyColumn(modifier, content, composer);
    }

    /** viewModel()'s remembered factory (rememberFactory). */
    public static ViewModelFactory viewModelFactory(ViewModelFactory factory, Composer composer) {
        return rememberFactory(factory, composer);
    }

    private static ThemeState swipeIcon;
    private static ThemeState noSourceIcon;

    /** Material's Filled.Delete (the remove swipe's icon), built once. */
    public static ThemeState defaultSwipeIcon() {
        if (swipeIcon == null) {
            swipeIcon = new VectorBuilder("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
        }
        return swipeIcon;
    }

    /** Material's Filled.CloudOff-like "no source" icon of the Up Next screen (Filled.LinkOff), built once. */
    public static ThemeState noSourceIcon() {
        if (noSourceIcon == null) {
            noSourceIcon = new VectorBuilder("Filled.LinkOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
        }
        return noSourceIcon;
    }
}
