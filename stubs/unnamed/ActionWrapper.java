// Stand-in for an empty state's call to action: its button runs the callback.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionWrapper {
    public final Function0 onClick;

    public ActionWrapper(Function0 onClick) {
        this.onClick = onClick;
    }
}
