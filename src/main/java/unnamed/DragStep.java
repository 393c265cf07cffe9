/*
 * A step function applied to a DragState while scrolling toward the item at position. When the
 * target is not visible, it clamps the state's value to a bound, scrolls by the change since the
 * last applied value, and cancels if the scroll falls short or passes the threshold. When count
 * reaches 2 and the target is more than slop items away, it also snaps closer. It then snaps and
 * cancels on overshoot, or throws TargetReachedException once the target is visible.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DragStep implements Function1 {
   public final FlingScope owner;
   public final int position;
   public final float velocity;
   public final AnimatedFloat start;
   public final StartGate target;
   public final boolean reverse;
   public final float threshold;
   public final Ref.IntRef metrics;
   public final int slop;
   public final int flags;
   public final ProgressCache handle;

   public DragStep(FlingScope owner, int position, float velocity, AnimatedFloat start, StartGate target, boolean reverse, float threshold, Ref.IntRef metrics, int slop, int flags, ProgressCache handle) {
      this.owner = owner;
      this.position = position;
      this.velocity = velocity;
      this.start = start;
      this.target = target;
      this.reverse = reverse;
      this.threshold = threshold;
      this.metrics = metrics;
      this.slop = slop;
      this.flags = flags;
      this.handle = handle;
   }

   /**
    * Returns Unit normally, or throws TargetReachedException carrying the target's offset and the
    * cached animation state.
    */
   @Override
   public final Object invoke(Object input) {
      FlingScope owner = this.owner;
      SyncTarget syncTarget = (SyncTarget)owner.syncTarget;
      DragState state = (DragState)input;
      int position = this.position;
      boolean visible = Guards.isTargetVisible(owner, position);
      StartGate target = this.target;
      boolean reverse = this.reverse;
      int flags = this.flags;
      Unit done = Unit.INSTANCE;
      if(!visible) {
         // Clamp the current value against the bound.
         float bound = this.velocity;
         float current;
         if(bound > 0.0F) {
            current = ((Number)state.valueState.getValue()).floatValue();
            if(!(current > bound)) {
               bound = current;
            }
         } else {
            current = ((Number)state.valueState.getValue()).floatValue();
            if(!(current < bound)) {
               bound = current;
            }
         }

         AnimatedFloat start = this.start;
         // start.value holds the total already applied, so only the new increment is scrolled.
         float delta = bound - start.value;
         float consumed = ((ScrollHandler)owner.scroller).scrollBy(delta);
         if(!Guards.isTargetVisible(owner, position) && !Guards.hasOvershot(reverse, owner, position, flags)) {
            // A scroll that consumed less than asked means scrolling could go no further, so the
            // drag is cancelled and the start gate cleared.
            if(delta != consumed) {
               state.cancel();
               target.value = false;
               return done;
            }

            // Advances by the requested delta, which equals consumed here, so the next call
            // scrolls only its own increment.
            start.value += delta;
            float threshold = this.threshold;
            // The value limit depends on direction: above threshold when reverse, below -threshold
            // otherwise.
            if(reverse) {
               if(((Number)state.valueState.getValue()).floatValue() > threshold) {
                  state.cancel();
               }
            } else if(((Number)state.valueState.getValue()).floatValue() < -threshold) {
               state.cancel();
            }

            // Snapping needs count of at least 2. When position is 30 and slop is 5, a reverse
            // drag whose first visible index is 20 snaps to 25.
            int count = this.metrics.element;
            int slop = this.slop;
            if(reverse) {
               if(count >= 2 && position - owner.firstVisibleIndex() > slop) {
                  syncTarget.snapTo(position - slop, 0, true);
               }
            } else if(count >= 2 && syncTarget.lastVisibleIndex() - position > slop) {
               syncTarget.snapTo(slop + position, 0, true);
            }
         }
      }

      // Checked after any scrolling above, so an overshoot caused in this call is settled at once
      // by snapping exactly to position with flags.
      if(Guards.hasOvershot(reverse, owner, position, flags)) {
         syncTarget.snapTo(position, flags, true);
         target.value = false;
         state.cancel();
         return done;
      }

      // Throwing, not returning, ends the caller's animation once the target is on screen.
      if(Guards.isTargetVisible(owner, position)) {
         int offset = FlingScope.offsetOf(owner, position);
         throw new TargetReachedException(offset, (AnimState)this.handle.value);
      }

      return done;
   }
}
