// Stand-in for a lazily resolved Compose value (Compose is not served): resolve() gives it.
package unnamed;

public interface Provider {
    Object resolve();
}
