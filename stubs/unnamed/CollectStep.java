// Stand-in for Google's futures/tracing library internals (not served): the steps of
// collecting results: made with (results, count) it adds each input to the results; made with
// (count, results) it finishes with the collected results.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;

public final class CollectStep implements FutureFunction {
    private final ArrayList results;
    private final boolean finish;

    public CollectStep(Object owner, ArrayList results, int count) {
        this.results = results;
        this.finish = false;
    }

    public CollectStep(Object owner, int count, ArrayList results) {
        this.results = results;
        this.finish = true;
    }

    @Override
    public ListenableFuture apply(Object input) {
        if (finish) {
            return Futures.immediateFuture(results);
        }
        results.add(input);
        return Futures.immediateFuture(input);
    }
}
