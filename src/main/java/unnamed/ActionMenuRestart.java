/*
 * Keeps every argument of one UpNextUi.ActionMenu call in final fields. On invoke, it passes them
 * back unchanged with the given composer, so that call runs again with the same slots, fab
 * position and insets.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

/**
 * Restart lambda of UpNextUi.ActionMenu: composes it again with the same arguments.
 */
public final class ActionMenuRestart implements Function2 {
    public final int fabPosition;
    public final Function2 topBar;
    public final ComposableLambda content;
    public final Function2 snackbarHost;
    public final Function2 floatingActionButton;
    public final InsetsValue insets;
    public final Function2 bottomBar;
    /**
     * These are the flags of the original call. Invoke sets bit 1 on them and runs them through
     * FlagUtils.updateChangedFlags, and does not use the changed value it receives.
     */
    public final int changed;

    public ActionMenuRestart(int fabPosition, Function2 topBar, ComposableLambda content, Function2 snackbarHost, Function2 floatingActionButton, InsetsValue insets, Function2 bottomBar, int changed) {
        this.fabPosition = fabPosition;
        this.topBar = topBar;
        this.content = content;
        this.snackbarHost = snackbarHost;
        this.floatingActionButton = floatingActionButton;
        this.insets = insets;
        this.bottomBar = bottomBar;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UpNextUi.ActionMenu(fabPosition, topBar, content, snackbarHost, floatingActionButton, insets, bottomBar, (Composer) composer, FlagUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
