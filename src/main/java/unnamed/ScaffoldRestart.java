/*
 * Keeps every argument of one UpNextUi.AppScaffold call so composition can run that call again.
 * Invoking it replays the same modifier, slots, colors, insets and content with the composer it
 * receives.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

/**
 * Restart lambda of UpNextUi.AppScaffold: composes it again with the same arguments.
 */
public final class ScaffoldRestart implements Function2 {
    public final Modifier modifier;
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final Function2 snackbarHost;
    public final Function2 floatingActionButton;
    public final int fabPosition;
    public final long containerColor;
    public final long contentColor;
    public final InsetsValue insets;
    public final ComposableLambda content;
    /**
     * The changed flags of the first call. The defaults mask is kept apart and passed back
     * unchanged.
     */
    public final int changed;
    public final int defaults;

    public ScaffoldRestart(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor, InsetsValue insets, ComposableLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.snackbarHost = snackbarHost;
        this.floatingActionButton = floatingActionButton;
        this.fabPosition = fabPosition;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.insets = insets;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 sets the low bit before FlagUtils.updateChangedFlags adjusts the flags; for
        // example, a captured 6 becomes 7. The changedArg passed in is ignored.
        UpNextUi.AppScaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, insets, content, (Composer) composer, FlagUtils.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
