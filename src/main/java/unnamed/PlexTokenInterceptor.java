package unnamed;

public final class PlexTokenInterceptor implements RequestInterceptor {
    public final TokenSource tokenSource;

    public PlexTokenInterceptor(TokenSource tokenSource) {
        this.tokenSource = tokenSource;
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        HttpRequest request = chain.request;
        request.getClass();
        // A request that already has an X-Plex-Token header is passed on unchanged.
        boolean bl = request.headers.get("X-Plex-Token") != null;
        String string = this.tokenSource.token;
        // A null or empty token is never added.
        if (!bl && string != null && string.length() != 0) {
            RequestBuilder builder = request.newBuilder();
            TokenPlacement placement = this.tokenSource.placement;
            // Only HEADER placement is handled; any other placement goes to noBranch.
            switch (placement) {
                case HEADER:
                    builder.header("X-Plex-Token", string);
                    request = new HttpRequest(builder);
                    break;
                default:
                    WhenErrors.noBranch();
                    return null;
            }
        }
        return chain.proceed(request);
    }
}
