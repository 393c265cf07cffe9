// BackHandler's side effect (kind 12): gives its handler the latest onBack.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * When invoked, stores the given onBack on the handler.
 */
public final class HandlerUpdateLambda implements Function0 {
    public final int kind;
    public final BackCallbackHandler handler;
    public final Function2 onBack;

    public HandlerUpdateLambda(int kind, BackCallbackHandler handler, Function2 onBack) {
        this.kind = kind;
        this.handler = handler;
        this.onBack = onBack;
    }

    @Override
    public Object invoke() {
        handler.onBack = onBack;
        return Unit.INSTANCE;
    }
}
