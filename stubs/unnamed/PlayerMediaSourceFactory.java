// Stand-in for Media3's MediaSource.Factory the app hands the player (Media3 is not served): the
// engine plays items' URIs straight, so it only carries the HTTP headers' user agent.
package unnamed;

public final class PlayerMediaSourceFactory {
    public final String userAgent;

    public PlayerMediaSourceFactory(String userAgent) {
        this.userAgent = userAgent;
    }
}
