package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends CoroutineContinuation {
   public ur1 owner;
   public CollectorDelegate delegate;
   public CollectorContext context;
   public boolean resumed;
   public Object result;
   public int labelBits;

   public ContinuationState(Continuation completion) {
      super(completion);
   }

   /**
    * Stores the resumed result and sets the sign bit of labelBits before re-entering the
    * suspending call.
    */
   @Override
   public final Object continueWith(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return h14.r(null, null, false, this);
   }
}
