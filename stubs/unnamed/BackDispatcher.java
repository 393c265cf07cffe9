// Stand-in for androidx.activity's OnBackPressedDispatcher (not served): the handlers added to it; onBackPressed runs the last enabled one.
package unnamed;

public class BackDispatcher {
    public final java.util.List<BackCallbackHandler> handlers = new java.util.ArrayList<>();

    public void onBackPressed() {
        // No fallback runs, unlike androidx.
        for (int i = handlers.size() - 1; i >= 0; i--) {
            if (handlers.get(i).enabled) {
                handlers.get(i).onBack.invoke(null, null);
                return;
            }
        }
    }
}
