// Stand-in for the Compose view part that follows configuration changes (Compose is not served):
// the callbacks it registers with the application while its view is attached.
package unnamed;

import android.content.ComponentCallbacks;

public final class ComponentCallbacksOwner {
    public final ComponentCallbacks componentCallbacks;
    public boolean callbacksRegistered;

    public ComponentCallbacksOwner(ComponentCallbacks componentCallbacks) {
        this.componentCallbacks = componentCallbacks;
    }
}
