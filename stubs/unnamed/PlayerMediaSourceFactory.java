// Stand-in for Media3's MediaSource.Factory the app hands the player (Media3 is not served): as
// Media3's OkHttp data source factory, it holds the app's HTTP client (the one that adds the Plex
// token) and the user agent, and the engine reads http sources through them.
package unnamed;

import okhttp3.OkHttpClient;

public final class PlayerMediaSourceFactory {
    public final OkHttpClient client;
    public final String userAgent;

    public PlayerMediaSourceFactory(OkHttpClient client, String userAgent) {
        this.client = client;
        this.userAgent = userAgent;
    }
}
