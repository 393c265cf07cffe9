// Stand-in for Media3's Timeline (Media3 is not served): the items of the playlist.
package unnamed;

public abstract class PlaybackTimeline {
}
