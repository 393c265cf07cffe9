// Stand-in for a Play Services binder callback interface (not served): receives one event.
package unnamed;

public interface EventCallback {
    void dispatchEvent(ComposeHolder event);
}
