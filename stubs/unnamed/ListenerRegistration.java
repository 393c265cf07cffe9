// Stand-in for Media3's registration of a player listener on a handler (Media3 is not served):
// the player, its listener and the handler its events are posted to.
package unnamed;

public final class ListenerRegistration {
    public final Object handler;
    public final Object player;
    public final Object listener;

    public ListenerRegistration(Object handler, Object player, Object listener) {
        this.handler = handler;
        this.player = player;
        this.listener = listener;
    }
}
