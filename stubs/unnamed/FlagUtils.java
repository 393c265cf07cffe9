// Stand-in for Compose runtime and UI helpers the decompiled code reaches through one holder
// (Compose is not served): updateChangedFlags (also named Y and mn6.Y), which a restart lambda
// applies to the changed bits it reruns with, and the pooling-container listener holder of a view.
// The stand-in Composer recomposes everything and never reads changed bits, so they pass unchanged.
package unnamed;

import android.view.View;
import java.util.Map;
import java.util.WeakHashMap;

public final class FlagUtils {
    private static final Map<View, PoolingListenerHolder> holders = new WeakHashMap<>();

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static int Y(int flags) {
        return updateChangedFlags(flags);
    }

    /** The listeners told when view's pooling container releases it (made on first use). */
    public static PoolingListenerHolder listenerHolder(View view) {
        synchronized (holders) {
            return holders.computeIfAbsent(view, v -> new PoolingListenerHolder());
        }
    }

    /** Compose's text word iterator (text editing's word deletes). */
    public static WordBreaker wordBreaker() {
        return new WordBreaker();
    }

    /** The first word boundary after offset in text, or -1 at the end. */
    public static int nextWordBoundary(int offset, String text) {
        return new WordBreaker().followingBoundary(text, offset);
    }
}
