/*
 * Keeps a scaffold's slot lambdas and lays them out when invoked. Each call passes the captured
 * FAB position, slots and content to UpNextUi.ActionMenu, together with the insets the holder
 * contains at that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * UpNextUi.AppScaffold's surface content: the scaffold's slots laid out by UpNextUi.ActionMenu with the
 * content's insets.
 */
public final class ScaffoldContent implements Function2 {
    public final int fabPosition;
    public final Function2 topBar;
    public final ComposableLambda content;
    public final Function2 snackbarHost;
    public final Function2 floatingActionButton;
    public final MutableInsetsHolder insets;
    public final Function2 bottomBar;

    public ScaffoldContent(int fabPosition, Function2 topBar, ComposableLambda content, Function2 snackbarHost, Function2 floatingActionButton,
            MutableInsetsHolder insets, Function2 bottomBar) {
        this.fabPosition = fabPosition;
        this.topBar = topBar;
        this.content = content;
        this.snackbarHost = snackbarHost;
        this.floatingActionButton = floatingActionButton;
        this.insets = insets;
        this.bottomBar = bottomBar;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // insets.insets is read on every call, not in the constructor, so a change to the mutable
        // holder between compositions reaches the next layout. The incoming changed flags are not
        // forwarded, and 0 is passed.
        UpNextUi.ActionMenu(fabPosition, topBar, content, snackbarHost, floatingActionButton, insets.insets, bottomBar, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
