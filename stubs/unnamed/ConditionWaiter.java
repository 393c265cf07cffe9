// Stand-in for Media3's ConditionVariable (Media3 is not served): a thread waits, bounded by the
// player's clock, until another opens it.
package unnamed;

public final class ConditionWaiter {
    public final PlayerClock clock;
    private boolean open;

    public ConditionWaiter(PlayerClock clock) {
        this.clock = clock;
    }

    public synchronized void open() {
        open = true;
        notifyAll();
    }

    /** Waits until opened or timeoutMs pass; returns whether it was opened. */
    public synchronized boolean blockUntil(long timeoutMs) {
        // Uses the wall clock, ignoring clock, unlike Media3's ConditionVariable.
        long end = System.currentTimeMillis() + timeoutMs;
        while (!open) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return false;
            }
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return open;
            }
        }
        return true;
    }
}
