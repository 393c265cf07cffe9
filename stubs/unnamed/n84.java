// Stand-in for Media3's Player.Listener (Media3 is not served): receives a player's events.
package unnamed;

public interface n84 {
}
