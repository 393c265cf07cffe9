package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Applies arg to a connection through one of two targets. Branch 0 uses owner.b, and every other
 * value uses owner.c.
 */
public final class DispatchLambda implements Function1 {
    public final int branch;
    public final kj6 owner;
    public final gj6 arg;

    public DispatchLambda(kj6 owner, gj6 arg, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object c(Object value) {
        int branch = this.branch;
        Unit unit = Unit.INSTANCE;
        gj6 arg = this.arg;
        kj6 owner = this.owner;
        switch (branch) {
            case 0:
                p05 connection = (p05) value;
                owner.b.C(connection, arg);
                return unit;
            case 1:
            default:
                p05 connection2 = (p05) value;
                owner.c.R(connection2, arg);
                return unit;
        }
    }
}
