// Stand-in for Media3's VideoSize: the size of the video shown (Media3 is not served).
package unnamed;

public final class ud6 {
}
