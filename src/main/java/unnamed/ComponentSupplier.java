package unnamed;

import android.content.Context;

/** Builds the Application's DI graph (Hilt's generated component supplier). */
public final class ComponentSupplier {
    public final Context application;

    public ComponentSupplier(Context application) {
        this.application = application;
    }

    /**
     * Builds a new graph on every call, so the caller must keep the one it uses.
     */
    public Object get() {
        return new SingletonComponentImpl(application);
    }
}
