// Stand-in for the Compose state holders the compose-ui lambdas cast to (Compose is not served): a
// derived state that can be marked stale, a flag state with the job it guards (disposed when the
// flag is off), and as a MutableValue the value held (an anchored draggable's drag target).
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class ValueHolder extends MutableValue {
    public boolean stale;
    public final MutableValue flag = new MutableValue(Boolean.FALSE);
    public DisposableHandle job;

    public ValueHolder() {
        super(null);
    }

    /** androidx.sqlite's DBRefHolder (BackgroundTask kind 19 makes it as kind 22): the open database is the value. */
    public ValueHolder(int kind) {
        super(null);
    }
}
