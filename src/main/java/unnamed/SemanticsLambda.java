// The settings scaffold's semantics block (kind 7): the stand-in views carry no semantics beyond test tags.
package unnamed;

import kotlin.Unit;

public final class SemanticsLambda implements Callback {
    public final int kind;

    public SemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        // Returns Unit for every kind and leaves properties untouched.
        return Unit.INSTANCE;
    }
}
