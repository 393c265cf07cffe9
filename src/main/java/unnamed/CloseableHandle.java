/*
 * Wraps a CloseableResource so try-with-resources can release it, with close forwarding to the
 * wrapped handle.
 */
package unnamed;

public final class CloseableHandle implements AutoCloseable {
   public final CloseableResource handle;

    public CloseableHandle(final CloseableResource handle) {
        this.handle = handle;
    }

    @Override
    public final void close() {
        this.handle.close();
    }
}
