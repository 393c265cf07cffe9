// Stand-in for a library's closeable resource interface (library unclear, not served): a resource
// closed without a checked exception.
package unnamed;

public interface CloseableResource {
    void close();
}
