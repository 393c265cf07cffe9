/*
 * Runs UpNextUi.ObservedContent again with the captured controller and content lambda, so
 * composition can repeat the call. The stored kind plays no part in this.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

/**
 * Restart lambda of UpNextUi.ObservedContent: composes it again with the same arguments.
 */
public final class SelectionRestart implements Function2 {
    public final SelectionController controller;
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public SelectionRestart(SelectionController controller, ComposableLambda content, int changed, int kind) {
        this.controller = controller;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The low bit of the saved flags is set before FlagUtils.updateChangedFlags; for example,
        // 2 becomes 3.
        UpNextUi.ObservedContent(controller, content, (Composer) composer, FlagUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
