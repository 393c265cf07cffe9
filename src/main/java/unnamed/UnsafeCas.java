/*
 * Swaps an object field through Unsafe, retrying while the field still equals expected; returns
 * false only once another value is there.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import sun.misc.Unsafe;

public abstract class UnsafeCas {
    public static boolean casObject(Unsafe unsafe, AbstractFuture target, long offset, s0 expected, s0 update) {
        do {
            if (unsafe.compareAndSwapObject(target, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(target, offset) == expected);
        return false;
    }
}
