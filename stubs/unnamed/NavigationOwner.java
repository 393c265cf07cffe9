// Stand-in for androidx.navigationevent's NavigationEventDispatcherOwner (not served).
package unnamed;

public interface NavigationOwner {
    NavDispatcher dispatcher();
}
