// Stand-in for androidx.activity's OnBackPressedDispatcherOwner (not served).
package unnamed;

public interface BackPressedOwner {
    BackDispatcher dispatcher();
}
