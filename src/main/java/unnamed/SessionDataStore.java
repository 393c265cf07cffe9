package unnamed;

import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * The session's preferences DataStore, `Context.sessionDataStore` ("session"), read by SessionStore
 * and written by ServerConnector.
 */
public final class SessionDataStore {
    /**
     * The only delegate for the "session" file. A second DataStore over the same file in one
     * process would fail at runtime.
     */
    public static final DataStoreDelegate delegate = new DataStoreDelegate("session");
    public static final PropertyReference[] properties = {
        new PropertyReference1Impl(SessionDataStore.class, "sessionDataStore",
                "getSessionDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)
    };
}
