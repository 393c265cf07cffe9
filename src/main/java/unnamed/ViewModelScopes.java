/*
 * Returns a coroutine scope tied to a ViewModel. The scope is created on first request and stored
 * as a closeable under a fixed key, so later calls get the same scope and the ViewModel closes it
 * when it is cleared.
 */
package unnamed;

import kotlinx.coroutines.JobKt;
import kotlin.NotImplementedError;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;
import androidx.lifecycle.ViewModel;

public abstract class ViewModelScopes {
    public static final Object lock;

    static {
        lock = new Object();
    }

    public static final CloseableCoroutineScope viewModelScope(final ViewModel holder) {
        holder.getClass();
        CloseableCoroutineScope scope;
        // One process-wide lock makes the lookup and registration a single step, so two threads
        // cannot each create and register a scope for the same ViewModel.
        synchronized (ViewModelScopes.lock) {
            scope = (CloseableCoroutineScope)holder.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                try {
                    final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // Uses the immediate main dispatcher when one is available. Without one, the
                    // lookup throws one of the caught errors and the scope runs with no dispatcher
                    // in its context.
                    context = Dispatchers.getMain().getImmediate();
                }
                catch (final NotImplementedError | IllegalStateException e) {
                    // No main dispatcher available: keep the empty context
                }
                // A new parentless Job is added so that closing the scope cancels all of its
                // coroutines together.
                final CoroutineContext plus = context.plus(JobKt.Job(null));
                scope = new CloseableCoroutineScope(plus);
                holder.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        return scope;
    }
}
