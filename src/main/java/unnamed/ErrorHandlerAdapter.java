/*
 * A coroutine exception handler registered under the given context key and holding an int index.
 * handleException reads the index and returns without acting on the error, so exceptions passed to
 * it are not handled here.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ErrorHandlerAdapter extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public final int index;

   private final void recordFailure(CoroutineContext context, Throwable error) {
   }

   private final void recordSkip(CoroutineContext context, Throwable error) {
   }

   private final void recordTimeout(CoroutineContext context, Throwable error) {
   }

   /**
    * The key is passed to the base element so that coroutine contexts can look this handler up by
    * it.
    */
   public ErrorHandlerAdapter(CoroutineContext.Key key, int index) {
      super(key);
      this.index = index;
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable error) {
      int index = this.index;
   }
}
