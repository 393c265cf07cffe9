package unnamed;

import kotlin.jvm.functions.Function0;

/** Initial values of remembered states; kind 19: the player sheet, shown when the screen opens. */
public final class StateInitLambda implements Function0 {
    public final int kind;

    public StateInitLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each call makes a new flag, so each remembered state starts shown on its own. Every kind
        // returns the same value.
        return new MutableFlag(Boolean.TRUE);
    }
}
