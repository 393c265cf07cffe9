package unnamed;

public final class ErrorHandlerAdapter extends ContextElementBase implements FailureHandler {
   public final int index;

   private final void recordFailure(ExecutionContext context, Throwable error) {
   }

   private final void recordSkip(ExecutionContext context, Throwable error) {
   }

   private final void recordTimeout(ExecutionContext context, Throwable error) {
   }

   /**
    * key is passed to the base element, and index is kept for the element's lifetime.
    */
   public ErrorHandlerAdapter(ContextKey key, int index) {
      super(key);
      this.index = index;
   }

   /**
    * Returns normally for every error, so nothing reaching this handler is rethrown.
    */
   @Override
   public final void handleError(ExecutionContext context, Throwable error) {
      int index = this.index;
   }
}
