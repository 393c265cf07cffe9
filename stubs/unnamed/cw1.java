// Stand-in for Media3's ForwardingPlayer listener wrapper (Media3 is not served): passes a
// listener the events of the wrapped player as events of the forwarding player.
package unnamed;

/**
 * No equals here; Media3's wrapper equals another with the same player and listener, so removing a
 * listener finds it.
 */
public final class cw1 implements n84 {
    public final ForwardingPlayer forwardingPlayer;
    public final n84 listener;

    public cw1(ForwardingPlayer forwardingPlayer, n84 listener) {
        this.forwardingPlayer = forwardingPlayer;
        this.listener = listener;
    }
}
