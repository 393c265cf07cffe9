// Stand-in for androidx.customview's PoolingContainerListenerHolder (not served): the listeners a
// view's pooling container tells when it releases the view.
package unnamed;

import java.util.ArrayList;

public final class PoolingListenerHolder {
    public final ArrayList<PoolingListener> listeners = new ArrayList<>();

    public void onRelease() {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onRelease();
        }
    }
}
