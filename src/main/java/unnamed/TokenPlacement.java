package unnamed;

/**
 * Where PlexTokenInterceptor puts the Plex token on a request.
 */
public enum TokenPlacement {
    /**
     * The only constant, so the token can only go into a request header.
     */
    HEADER
}
