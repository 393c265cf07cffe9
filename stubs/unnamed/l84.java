// Stand-in for Media3's Player.Commands: the commands a player offers (Media3 is not served).
package unnamed;

/**
 * Empty here; Media3's Player.Commands holds a set of commands.
 */
public final class l84 {
}
