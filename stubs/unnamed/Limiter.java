// Stand-in for the limiter of ReleaseTracker's unserved library: the number of permits it allows.
package unnamed;

public final class Limiter {
    public final int permits;

    public Limiter(int permits) {
        this.permits = permits;
    }
}
