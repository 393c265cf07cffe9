// Stand-in for Media3's SessionToken (Media3 is not served): names the service that hosts a
// session; the bundle form is handed to the service when a controller connects.
package androidx.media3.session;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

public final class SessionToken {
    public final Impl impl;

    public SessionToken(Context context, ComponentName serviceComponent) {
        // Not checked here, while Media3 throws unless the component is a session service.
        this.impl = new Impl(serviceComponent);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(Integer.toString(0, 36), impl.componentName);
        return bundle;
    }

    public static final class Impl {
        public final ComponentName componentName;

        Impl(ComponentName componentName) {
            this.componentName = componentName;
        }

        public ComponentName getComponentName() {
            return componentName;
        }
    }
}
