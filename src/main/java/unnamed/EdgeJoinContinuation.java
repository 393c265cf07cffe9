/*
 * Suspend lambda that takes two qt2 items and moves an entry of $host.items from one index to
 * another. Both indices come from looking up the items' i keys in $indexMap. Each call to m builds
 * a fresh instance holding the pair and runs w at once, so calls never share fromItem or toItem.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import java.util.Map;

public final class EdgeJoinContinuation extends ns5 implements Function4 {

   /**
    * Both stay null until m sets them on the instance it runs.
    */
   public qt2 fromItem;
   public qt2 toItem;
   public final Map $indexMap;
   public final ReorderHost $host;

   /**
    * The arity 4 counts the scope, the two items and the completion.
    */
   public EdgeJoinContinuation(Map indexMap, ReorderHost host, Continuation completion) {
      super(4, completion);
      this.$indexMap = indexMap;
      this.$host = host;
   }

   @Override
   public final Object m(Object scope, Object from, Object to, Object completion) {
      qt2 fromItem = (qt2)from;
      qt2 toItem = (qt2)to;
      // A new instance per call keeps the captured map and host but holds its own items and
      // completion.
      EdgeJoinContinuation continuation = new EdgeJoinContinuation(this.$indexMap, this.$host, (Continuation)completion);
      continuation.fromItem = fromItem;
      continuation.toItem = toItem;
      Unit unit = Unit.INSTANCE;
      continuation.w(unit);
      return unit;
   }

   @Override
   public final Object w(Object result) {
      qt2 from = this.fromItem;
      qt2 to = this.toItem;
      no.M(result);
      // both items are looked up by their string key; the move only happens when both are known
      Object fromKey = from.i;
      // Example: with $indexMap {"a"=0, "c"=2}, from.i "a" and to.i "c" give move(0, 2). A key
      // that isn't a String is looked up as null.
      Integer fromIdx = (Integer)this.$indexMap.get(fromKey instanceof String ? (String)fromKey : null);
      if (fromIdx != null) {
         int fromIndex = fromIdx;
         Object toKey = to.i;
         Integer toIdx = (Integer)this.$indexMap.get(toKey instanceof String ? (String)toKey : null);
         if (toIdx != null) {
            int toIndex = toIdx;
            this.$host.items.move(fromIndex, toIndex);
         }
      }
      return Unit.INSTANCE;
   }
}
