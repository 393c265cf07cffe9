/*
 * Implements several future-chaining steps in one class and picks the step by kind. The steps are:
 * submitting a sync task, building a load-then-collect chain for a store, caching a value under a
 * resolved URI, waiting on a store's ready future, and running another function under a captured
 * trace span. The kind-1 chain nests the other kinds, wrapping each async step in kind 4 with the
 * span that is current when the chain is built.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AsyncTransform implements FutureFunction {
    /**
     * Selects the branch in apply and toString; first and second hold that branch's arguments,
     * cast to different types per kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public AsyncTransform(final int kind, Object arg, Object function) {
        this.kind = kind;
        this.first = arg;
        this.second = function;
    }

    @Override
    public final ListenableFuture apply(Object a) throws IOException {
        switch (kind) {
            case 0: {
                final SyncOwner owner = (SyncOwner) first;
                final SyncTarget target = (SyncTarget) second;
                // The task goes to the executor taken from the owner's provider, so the returned
                // future completes when SyncTask finishes there.
                return ((ListeningExecutorService) owner.executorProvider.get()).submit(new SyncTask(owner, target));
            }
            case 1: {
                final List futures = (List) first;
                final StoreHandle handle = (StoreHandle) a;
                final int count = futures.size();
                final ArrayList results = new ArrayList<>(count);
                Iterator iterator = futures.iterator();
                ListenableFuture result;
                // Only an empty list reaches this branch, so count and the results capacity are 0
                // here.
                if (!iterator.hasNext()) {
                    CollectStep collect = new CollectStep(this, results, count);
                    int traceLevel = TraceConfig.level;
                    TraceSpan span = Tracing.current();
                    AsyncTransform collectStep = new AsyncTransform(4, span, collect);
                    InlineExecutor executor = InlineExecutor.INSTANCE;
                    // The chain loads the store, then waits for its ready future through kind 3.
                    // It then runs collect, maps the result through ResultMapper and finally runs
                    // finish.
                    ListenableFuture loaded = FluentFuture.from(handle.store.loader.load());
                    AsyncTransform afterReady = new AsyncTransform(3, handle, collectStep);
                    TraceSpan span1 = Tracing.current();
                    ListenableFuture chained = Futures.transform(
                            Futures.transformAsync(loaded, new AsyncTransform(4, span1, afterReady), executor),
                            new ResultMapper(), executor);
                    CollectStep finish = new CollectStep(this, count, results);
                    TraceSpan span2 = Tracing.current();
                    result = Futures.transformAsync(chained, new AsyncTransform(4, span2, finish), executor);
                } else {
                    iterator.next().getClass();
                    Failures.unexpected();
                    result = null;
                }
                return result;
            }
            case 2: {
                UriCache cache = (UriCache) first;
                ListenableFuture pending = (ListenableFuture) second;
                // Futures.getUnchecked blocks until the URI future is done and rethrows its
                // failure unchecked, so the value is stored only once the URI is known.
                cache.store((Uri) Futures.getUnchecked((ListenableFuture) cache.uriFuture), a);
                synchronized (cache.lock) {
                    cache.pendingFuture = pending;
                }
                return Futures.immediateFuture(a);
            }
            case 3:
                return ((StoreHandle) first).store.ready.transformAsync((AsyncTransform) second, InlineExecutor.INSTANCE);
            default: {
                final TraceSpan span = (TraceSpan) first;
                // Default covers kind 4: the captured span becomes current for the wrapped call,
                // and the previous span is put back on every exit.
                final TraceState traceState = Tracing.state();
                final TraceSpan previous = Tracing.swap(traceState, span);
                final FutureFunction loader = (FutureFunction) second;
                ListenableFuture future;
                try {
                    future = loader.apply(a);
                    // A null result is rejected with IllegalStateException, which the catch below
                    // records and rethrows after restoring the span.
                    if (future == null) {
                        throw new IllegalStateException("AsyncFunction should return a ListenableFuture instead of null.");
                    }
                } catch (Throwable e) {
                    try {
                        TraceErrors.record(e);
                        throw e;
                    } finally {
                        Tracing.swap(traceState, previous);
                    }
                }
                Tracing.swap(traceState, previous);
                return future;
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 4: {
                FutureFunction function = (FutureFunction) second;
                int length = function.toString().length();
                // Capacity 14 covers the 13 characters of "propagating=[" plus the closing
                // bracket; a 20-character function text gives a 34-character buffer.
                return new StringBuilder(length + 14).append("propagating=[").append(function).append("]").toString();
            }
            default:
                return super.toString();
        }
    }

}
