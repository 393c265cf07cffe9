// Stand-in for Play Services' CancellationTokenSource: its token (field token) and cancel().
package unnamed;

public final class TokenSource {
    public final int kind;
    public final CancelToken token = new CancelToken();

    public TokenSource(int kind) {
        this.kind = kind;
    }

    public void cancel() {
        token.cancel();
    }
}
