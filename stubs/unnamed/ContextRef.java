// Stand-in for Datatransport's TransportContext (not served): the backend events are sent to.
package unnamed;

public final class ContextRef {
    public final String backendName;

    public ContextRef(String backendName) {
        this.backendName = backendName;
    }
}
