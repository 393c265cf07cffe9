// Stand-in for Media3's AudioAttributes: how the player's audio is used (Media3 is not served).
package unnamed;

public final class xn {
}
