/*
 * Holds the saved state of a suspended firstOrNull call: a shared object reference, a collector
 * and the resumed value. On resume it records the value, sets the top bit of the label and calls
 * FlowKt.firstOrNull again with itself as the continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationStateTwo extends ContinuationImpl {
   public Ref.ObjectRef owner;
   public FlowCollector context;
   public Object value;
   public int resumed;

   public ContinuationStateTwo(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // Stored here because the nulls passed below carry nothing, so the resumed call reads its
      // value from this field.
      this.value = value;
      this.resumed |= Integer.MIN_VALUE;
      return FlowKt.firstOrNull(null, null, this);
   }
}
