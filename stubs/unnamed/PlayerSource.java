// Stand-in for the media source a PlayerController plays (Media3 is not served).
package unnamed;

public final class PlayerSource {
}
