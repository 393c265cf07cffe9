// Stand-in for a semantics block setting customActions (kind 3); the stand-in keeps no semantics tree:
// the actions become the view's accessibility actions instead (Semantics.apply adds asView()), so a
// row's "Move up" / "Move down" can be performed on its view.
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CustomActionsSetter implements Function1 {
    /** The accessibility action id of the first custom action; the others follow it. */
    public static final int FIRST_ACTION_ID = 0x7f0a0100;

    public final int kind;
    public final List actions;

    public CustomActionsSetter(int kind, List actions) {
        this.kind = kind;
        this.actions = actions;
    }

    @Override
    public Object invoke(Object semantics) {
        // Sets nothing in a semantics tree, unlike Compose; the actions reach the view only
        // through asView().
        return Unit.INSTANCE;
    }

    /** The actions as a modifier element: each is offered on the view and runs when performed. */
    Modifier asView() {
        return new Modifier() {
            @Override
            public void applyTo(View view) {
                view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        for (int i = 0; i < actions.size(); i++) {
                            info.addAction(new AccessibilityNodeInfo.AccessibilityAction(FIRST_ACTION_ID + i, ((MenuAction) actions.get(i)).label));
                        }
                    }

                    @Override
                    public boolean performAccessibilityAction(View host, int action, Bundle arguments) {
                        int index = action - FIRST_ACTION_ID;
                        if (index >= 0 && index < actions.size()) {
                            return Boolean.TRUE.equals(((MenuAction) actions.get(index)).action.invoke());
                        }
                        return super.performAccessibilityAction(host, action, arguments);
                    }
                });
            }
        };
    }
}
