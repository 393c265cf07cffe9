// BackHandler's effect (kind 4): sets its handler enabled or not.
package unnamed;

import kotlin.Unit;

public final class EnabledLambda implements Callback {
    public final BackCallbackHandler handler;
    public final boolean enabled;
    public final int kind;

    public EnabledLambda(BackCallbackHandler handler, boolean enabled, int kind) {
        this.handler = handler;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        handler.enabled = enabled;
        return Unit.INSTANCE;
    }
}
