/*
 * OkHttp interceptor that adds an X-Plex-Token header from tokenSource when the request has none
 * and the token is non-empty; otherwise the request goes on unchanged. HEADER is the only
 * placement that is handled; any other reaches WhenErrors.noBranch.
 */
package unnamed;

import okhttp3.Response;
import okhttp3.Request;
import okhttp3.Interceptor;
import java.io.IOException;

public final class PlexTokenInterceptor implements Interceptor {
    public final PlexTokenSource tokenSource;

    public PlexTokenInterceptor(PlexTokenSource tokenSource) {
        this.tokenSource = tokenSource;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        request.getClass();
        // An X-Plex-Token already on the request always wins over the stored token.
        boolean bl = request.header("X-Plex-Token") != null;
        String string = this.tokenSource.token;
        if (!bl && string != null && string.length() != 0) {
            Request.Builder builder = request.newBuilder();
            TokenPlacement placement = this.tokenSource.placement;
            switch (placement) {
                case HEADER:
                    builder.header("X-Plex-Token", string);
                    request = new Request(builder);
                    break;
                default:
                    WhenErrors.noBranch();
                    return null;
            }
        }
        return chain.proceed(request);
    }
}
