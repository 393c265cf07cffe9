/*
 * Holds the saved state of a suspended call so that it can be resumed. It stores a flow collector,
 * a receive channel, its iterator and a flag. On resume, invokeSuspend keeps the result, marks the
 * label, and re-enters h14.r with this object as the continuation.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationImpl {
   public FlowCollector owner;
   public ReceiveChannel delegate;
   public ChannelIterator context;
   public boolean resumed;
   public Object result;
   public int labelBits;

   public ContinuationState(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The re-entered function reads the resumed value from this field, not from its null
      // arguments.
      this.result = result;
      // Setting the top bit with OR keeps the low label bits intact while marking the call as a
      // resumption.
      this.labelBits |= Integer.MIN_VALUE;
      return h14.r(null, null, false, this);
   }
}
