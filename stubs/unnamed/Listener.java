// Stand-in for a listener type of the unserved libraries (SwitchConsumer registers one on a Registrar).
package unnamed;

public interface Listener {
    /** A registry's event (SessionTask case 17 / ListenerRegistry); replayed: sent again to a late listener. */
    void onEvent(SessionEvent event, boolean replayed);
}
