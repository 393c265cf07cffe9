/*
 * View-tree and future helpers. One method walks from a view up through its parents to find the
 * nearest LifecycleOwner stored as a view tag. The other blocks on a Future until it completes,
 * even if the thread is interrupted, and then restores the interrupt flag.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.view.View;
import android.view.ViewParent;

import com.solvarex.app.R;

import java.util.concurrent.Future;

public abstract class LifecycleOwners {
    public static CachedInstance sharedInstance;

    public static final LifecycleOwner findLifecycleOwner(View view) {
        // A null view throws NullPointerException here instead of returning null.
        view.getClass();

        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner owner;
            if (tag instanceof LifecycleOwner) {
                owner = (LifecycleOwner) tag;
            } else {
                owner = null;
            }

            if (owner != null) {
                return owner;
            }

            // The walk stops when the parent is not a View, as at the root, and the method then
            // returns null.
            ViewParent parent = ViewParents.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
        }

        return null;
    }

    public static Object getUninterruptibly(Future future) {
        try {
            boolean interrupted = false;

            Object result;
            while (true) {
                try {
                    result = future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                    continue;
                } catch (Throwable e) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }

                    throw e;
                }

                if (interrupted) {
                    Thread.currentThread().interrupt();
                }

                return result;
            }
        } catch (Throwable thrown) {
            // Rethrows any failure from get, including a checked ExecutionException, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
