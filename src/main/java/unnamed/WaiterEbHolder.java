/*
 * Immutable wrapper around a coroutine Waiter whose toString prints WaiterEB(waiter).
 */
package unnamed;

import kotlinx.coroutines.Waiter;

public final class WaiterEbHolder {
    public final Waiter waiter;

    public WaiterEbHolder(Waiter waiter) {
        this.waiter = waiter;
    }

    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
