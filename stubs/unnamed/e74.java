// Stand-in for Media3's PlaybackParameters: speed and pitch (Media3 is not served).
package unnamed;

public final class e74 {
}
