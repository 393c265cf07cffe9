/*
 * Exposes the stored IBinder through the IInterface contract; asBinder returns whatever binder
 * holds, which is null until assigned.
 */
package unnamed;

import android.os.IInterface;
import android.os.IBinder;

public final class BinderWrapper implements IInterface {
   public IBinder binder;

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }
}
