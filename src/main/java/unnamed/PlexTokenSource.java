package unnamed;

/**
 * The Plex token PlexTokenInterceptor adds to requests, read at each request (null until signed
 * in), and where it goes. The app's one is its ServerConfig.
 */
public class PlexTokenSource {
    /**
     * Volatile so a token set on sign-in is seen by the thread running the next request without
     * locking.
     */
    public volatile String token;
    public final TokenPlacement placement;

    public PlexTokenSource(String token, TokenPlacement placement) {
        this.token = token;
        this.placement = placement;
    }
}
