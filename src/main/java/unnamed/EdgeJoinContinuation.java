package unnamed;

import java.util.Map;

public final class EdgeJoinContinuation extends ns5 implements yx1 {

   public qt2 fromItem;
   public qt2 toItem;
   public final Map $indexMap;
   public final ReorderHost $host;

   public EdgeJoinContinuation(Map indexMap, ReorderHost host, ir0 completion) {
      super(4, completion);
      this.$indexMap = indexMap;
      this.$host = host;
   }

   @Override
   public final Object m(Object scope, Object from, Object to, Object completion) {
      qt2 fromItem = (qt2)from;
      qt2 toItem = (qt2)to;
      EdgeJoinContinuation continuation = new EdgeJoinContinuation(this.$indexMap, this.$host, (ir0)completion);
      continuation.fromItem = fromItem;
      continuation.toItem = toItem;
      f96 unit = f96.a;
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
      // A key that is not a String is looked up as null.
      Integer fromIdx = (Integer)this.$indexMap.get(fromKey instanceof String ? (String)fromKey : null);
      if (fromIdx != null) {
         int fromIndex = fromIdx;
         Object toKey = to.i;
         Integer toIdx = (Integer)this.$indexMap.get(toKey instanceof String ? (String)toKey : null);
         if (toIdx != null) {
            int toIndex = toIdx;
            // Indices are read from the map, not from the list; the item at fromIndex ends up at
            // toIndex.
            this.$host.items.move(fromIndex, toIndex);
         }
      }
      return f96.a;
   }
}
