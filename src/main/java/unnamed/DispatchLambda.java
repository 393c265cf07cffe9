/*
 * One-argument callback that performs a single write of the captured CacheSyncEntry on the
 * SqlConnection it receives: branch 0 inserts it through the owner adapter, and any other branch
 * updates it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DispatchLambda implements Function1 {
    public final int branch;
    public final EntityUpsertAdapter<CacheSyncEntry> owner;
    public final CacheSyncEntry arg;

    public DispatchLambda(EntityUpsertAdapter<CacheSyncEntry> owner, CacheSyncEntry arg, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object value) {
        int branch = this.branch;
        Unit unit = Unit.INSTANCE;
        CacheSyncEntry arg = this.arg;
        EntityUpsertAdapter<CacheSyncEntry> owner = this.owner;
        // Every branch other than 0, including negative values, updates; the argument must be a
        // SqlConnection or the cast throws. Both paths return Unit.
        switch (branch) {
            case 0:
                SqlConnection connection = (SqlConnection) value;
                owner.insert(connection, arg);
                return unit;
            case 1:
            default:
                SqlConnection connection2 = (SqlConnection) value;
                owner.update(connection2, arg);
                return unit;
        }
    }
}
