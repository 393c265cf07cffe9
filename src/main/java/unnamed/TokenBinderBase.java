/*
 * Abstract Binder that is also an IInterface, with a NO_TRANSACTION constant of 0 assigned in a
 * static block.
 */
package unnamed;

import android.os.IInterface;
import android.os.Binder;

public abstract class TokenBinderBase
        extends Binder
        implements IInterface {
    public static final int NO_TRANSACTION;

    static {
        NO_TRANSACTION = 0;
    }
}
