// Stand-in for Media3's decoder Buffer base (Media3 is not served).
package unnamed;

public abstract class BaseBuffer {
}
