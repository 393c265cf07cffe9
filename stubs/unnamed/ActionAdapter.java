// Stand-in for the accessibility action lambdas (kind 6): runs the callback and reports it handled.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionAdapter implements Function0 {
    public final int kind;
    public final Function0 callback;

    public ActionAdapter(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        callback.invoke();
        return Boolean.TRUE;
    }
}
