// Stand-in for Coil's Image (Coil is not served).
package unnamed;

public interface ImageData {
}
