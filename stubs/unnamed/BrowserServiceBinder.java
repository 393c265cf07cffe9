// Stand-in for MediaBrowserServiceCompat's ServiceBinderImpl (media/Media3 is not served): the
// binder side of a browser service, holding the service's state.
package unnamed;

public final class BrowserServiceBinder {
    public final ServiceState state;

    public BrowserServiceBinder(ServiceState state) {
        this.state = state;
    }
}
