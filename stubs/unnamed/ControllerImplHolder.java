// Stand-in for Media3's controller implementation holder (Media3 is not served): released once.
package unnamed;

import android.os.Looper;

import com.google.common.base.Preconditions;

public final class ControllerImplHolder {
    public boolean released;

    /** Controller calls come from a thread with a looper. */
    public static void ensureReady() {
        Preconditions.checkState(Looper.myLooper() != null);
    }

    public void release() {
        released = true;
    }
}
