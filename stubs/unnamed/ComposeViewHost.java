// Stand-in for the Compose owner view's measure and draw bookkeeping (AndroidComposeView's
// MeasureAndLayoutDelegate; Compose is not served): the stand-in ComposeView lays out as a plain
// view, so a scheduled measure is an Android requestLayout on it.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ComposeViewHost {
    public final View view;
    public final DrawState state = new DrawState();
    public final SnapshotHolder snapshot = new SnapshotHolder(new SnapshotRecord());
    public Object pendingWork;

    public ComposeViewHost(View view) {
        this.view = view;
    }

    public Object snapshotHolder() {
        return snapshot;
    }

    /** Whether the view holds nothing to measure. */
    public boolean isEmpty() {
        return !(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0;
    }

    public static void scheduleMeasure(ComposeViewHost host, boolean forced, int defaults) {
        host.state.layout.dirty = true;
        host.view.requestLayout();
    }

    /**
     * Unlike Compose, there is no separate lookahead pass: an ordinary measure is scheduled.
     */
    public static void scheduleLookaheadMeasure(ComposeViewHost host, boolean forced, int defaults) {
        scheduleMeasure(host, forced, defaults);
    }
}
