// Stand-in for Media3's listener event lambdas (Media3 is not served): kind 15 tells the listeners
// the player's release timed out (a PlaybackException, code 1003).
package unnamed;

public final class ListenerEvent {
    public final int kind;

    public ListenerEvent(int kind) {
        this.kind = kind;
    }

    public void invoke(PlayerListener listener) {
        if (kind == 15) {
            listener.onPlayerError(new x64("Player release timed out.", null, 1003));
        }
    }
}
