// Stand-in for androidx.customview's PoolingContainerListener (not served).
package unnamed;

public interface PoolingListener {
    void onRelease();
}
