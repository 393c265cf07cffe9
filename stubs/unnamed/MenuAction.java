// Stand-in for Compose's CustomAccessibilityAction(label, action).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MenuAction {
    public final String label;
    public final Function0 action;

    public MenuAction(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }
}
