/*
 * Runs a Callable as a future through a TaskDelegate kept in a volatile field. run executes the
 * delegate and then clears the field. afterDone interrupts the delegate if the future was
 * interrupted, then clears it. While the field is set, pendingToString reports the delegate.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class CallableFutureTask extends TrustedFutureBase implements RunnableFuture {
   public volatile TaskDelegate delegate;

   public CallableFutureTask(Callable callable) {
      this.delegate = new CallableTaskDelegate(this, callable);
   }

   @Override
   public final void afterDone() {
      TaskDelegate localDelegate = this.delegate;
      if (this.wasInterrupted() && localDelegate != null) {
         localDelegate.interruptTask();
      }

      this.delegate = null;
   }

   @Override
   public final String pendingToString() {
      TaskDelegate localDelegate = this.delegate;
      return localDelegate != null ? "task=[" + localDelegate + "]" : super.pendingToString();
   }

   @Override
   public final void run() {
      // Reading the field once keeps the null check and the call on the same object even if
      // another thread clears the field.
      TaskDelegate localDelegate = this.delegate;

      if (localDelegate != null) {
         localDelegate.run();
      }

      this.delegate = null;
   }

   /**
    * With this constructor delegate stays null, so run only clears the field.
    */
   public CallableFutureTask() {}
}
