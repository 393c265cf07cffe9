// Stand-in for a listener type of the unserved libraries (SwitchConsumer registers one on a Registrar).
package unnamed;

public interface Listener {
}
