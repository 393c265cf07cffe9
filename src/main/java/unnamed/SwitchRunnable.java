/*
 * Runnable that invokes its stored Function0. Every classId branch does the same thing, so classId
 * does not change behaviour.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchRunnable implements Runnable {
     public final int classId;
     public final Function0 action;

     /**
      * action must be non-null, as run invokes it without a check.
      */
     public SwitchRunnable(int i, Function0 action) {
          this.classId = i;
          this.action = action;
     }

     @Override
     public final void run() {
          switch (this.classId) {
               case 0:
                    this.action.invoke();
                    return;
               case 1:
                    this.action.invoke();
                    return;
               case 2:
                    this.action.invoke();
                    return;
               default:
                    this.action.invoke();
                    return;
          }
     }
}
