// Stand-in for a library's placeholder base (library unclear, not served).
package unnamed;

public abstract class Placeholder {
}
