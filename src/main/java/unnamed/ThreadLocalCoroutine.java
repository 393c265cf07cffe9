/*
 * Coroutine for undispatched runs that keeps, per thread, a saved thread-context state to restore
 * later. setThreadLocal stores a context with its previous state; clearThreadLocal restores and
 * drops it. resumeWith first clears any saved state, then installs the continuation's context
 * elements around the resume. After the resume it restores them itself unless the coroutine
 * returned by updateUndispatchedCompletion has already done so, which hasThreadLocalValue reports.
 */
package unnamed;

import kotlin.Pair;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class ThreadLocalCoroutine extends UndispatchedScope {

  public final ThreadLocal contextHolder;
  private volatile boolean threadLocalIsSet;


  //------------------------------------------------------------------
  public
  ThreadLocalCoroutine(Continuation continuation, CoroutineContext coroutineContext) {

    // UndispatchedMarker is added to the context only if it is not already present.
    super(continuation, coroutineContext.get(UndispatchedMarker.INSTANCE) == null ? coroutineContext.plus(UndispatchedMarker.INSTANCE) : coroutineContext);
    this.contextHolder = new ThreadLocal();
    // Without a CoroutineDispatcher as interceptor, the context elements are updated and restored
    // at once, only to capture the old state, which is saved so that a later clear can restore it.
    if (!(continuation.getContext().get(ContinuationInterceptor.Key) instanceof CoroutineDispatcher)) {
      Object oldState = ThreadContextKt.updateThreadContext(coroutineContext, null);
      ThreadContextKt.restoreThreadContext(coroutineContext, oldState);
      this.setThreadLocal(coroutineContext, oldState);
    }
  }


  //------------------------------------------------------------------
  public final void clearThreadLocal() {

    // Restores only when a value was ever set, then removes this thread's entry.
    if (this.threadLocalIsSet) {
      Pair mapEntry = (Pair) this.contextHolder.get();
      if (mapEntry != null) {
        ThreadContextKt.restoreThreadContext((CoroutineContext) mapEntry.getFirst(), mapEntry.getSecond());
      }
      this.contextHolder.remove();
    }
  }


  //------------------------------------------------------------------
  public final void setThreadLocal(CoroutineContext coroutineContext, Object obj) {

    // The flag is volatile and set before storing, so a reader that sees false can skip the
    // thread-local lookup.
    this.threadLocalIsSet = true;
    this.contextHolder.set(new Pair(coroutineContext, obj));
  }


  //------------------------------------------------------------------
  @Override
  public final void resumeWith(Object obj) {

    this.clearThreadLocal();
    Object rawResult = obj;
    Continuation uCont = this.continuation;
    CoroutineContext ctx = uCont.getContext();
    ThreadLocalCoroutine threadLocalCoroutine = null;

    Object oldValue;
    // updateThreadContext returns the prior state. NO_THREAD_ELEMENTS means there is nothing to
    // hand over, so no completion coroutine is looked up.
    Object state = ThreadContextKt.updateThreadContext(ctx, null);
    if (state != ThreadContextKt.NO_THREAD_ELEMENTS) {
      threadLocalCoroutine = UndispatchedSupport.updateUndispatchedCompletion(uCont, ctx, state);
    }
    oldValue = state;
    try {
      uCont.resumeWith(rawResult);
    } finally {
      // The restore is skipped when the completion coroutine reports its value already consumed,
      // which avoids restoring twice.
      if (threadLocalCoroutine == null || threadLocalCoroutine.hasThreadLocalValue()) {
        ThreadContextKt.restoreThreadContext(ctx, oldValue);
      }
    }
  }


  //------------------------------------------------------------------
  @Override
  public final void afterCompletion() {
    this.clearThreadLocal();
  }


  //------------------------------------------------------------------
  public final boolean hasThreadLocalValue() {
    // Returns true unless a value was once set and this thread now holds none. This thread's entry
    // is removed in every case, so the call consumes the value.
    boolean bl = this.threadLocalIsSet && this.contextHolder.get() == null;
    this.contextHolder.remove();
    return !bl;
  }
}
