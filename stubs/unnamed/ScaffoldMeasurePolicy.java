// Stand-in for Material Scaffold's SubcomposeLayout measure policy: composes the slots top bar,
// content, bottom bar, FAB and snackbar host, in that order, into the layout's column.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScaffoldMeasurePolicy implements Function2 {
    public final InsetsValue insets;
    public final Function2 topBar;
    public final Function2 snackbar;
    public final Function2 fab;
    public final int fabPosition;
    public final Function2 bottomBar;
    public final ScaffoldPlacement placement;
    public final Function2 content;

    public ScaffoldMeasurePolicy(InsetsValue insets, Function2 topBar, Function2 snackbar, Function2 fab, int fabPosition, Function2 bottomBar,
            ScaffoldPlacement placement, Function2 content) {
        this.insets = insets;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.fab = fab;
        this.fabPosition = fabPosition;
        this.bottomBar = bottomBar;
        this.placement = placement;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Insets, FAB position and placement are ignored; Material measures and places each slot
        // by them.
        Function2[] slots = {topBar, content, bottomBar, fab, snackbar};
        for (int i = 0; i < slots.length; i++) {
            composer.startReplaceGroup(1 + i);
            slots[i].invoke(composer, 0);
            composer.endGroup();
        }
        return Unit.INSTANCE;
    }
}
