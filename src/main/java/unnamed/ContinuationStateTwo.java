package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationStateTwo extends CoroutineContinuation {
   public ProgressCache owner;
   public ProgressContext context;
   public Object value;
   public int resumed;

   public ContinuationStateTwo(Continuation completion) {
      super(completion);
   }

   /**
    * Stores the resumed value and sets the sign bit of resumed before re-entering the suspending
    * call.
    */
   @Override
   public final Object continueWith(Object value) {
      this.value = value;
      this.resumed |= Integer.MIN_VALUE;
      return CursorUtils.suspendCall(null, null, this);
   }
}
