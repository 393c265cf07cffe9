// Stand-in for Media3's deferred release runnables (Media3 is not served): kind 10 releases the
// player's analytics.
package unnamed;

public final class DeferredRelease implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRelease(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((PlayerAnalytics) target).release();
        }
    }
}
