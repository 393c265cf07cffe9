// Merged lambdas of the first commit (short name kept): 0 = the DisposableEffect of a remembered
// activity result launcher: registers the callback under its key, unregisters on dispose.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class o4 implements Function1 {
    public final k4 caller;
    public final tj0 registry;
    public final String key;
    public final ni0 contract;
    public final qn3 callback;
    public final int kind;

    public o4(k4 caller, tj0 registry, String key, ni0 contract, qn3 callback, int kind) {
        this.caller = caller;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        registry.register(key, contract, result -> ((Function1) callback.getValue()).invoke(result));
        caller.a = key;
        return ((DisposableEffectScope) scope).onDispose(() -> {
            caller.a = null;
            registry.unregister(key);
            return Unit.INSTANCE;
        });
    }
}
