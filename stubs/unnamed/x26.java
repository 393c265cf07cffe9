// Stand-in for Media3's TrackSelectionParameters: the player's track choice (Media3 is not served).
package unnamed;

public final class x26 {
}
