// Stand-in for androidx.navigationevent's NavigationEventDispatcher (not served): the handlers added to it.
package unnamed;

public class NavDispatcher {
    public final java.util.List<BackCallbackHandler> handlers = new java.util.ArrayList<>();
}
