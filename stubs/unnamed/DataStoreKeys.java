// Stand-in for the composition local default of a DataStore-backed setting (the key's default).
package unnamed;

public final class DataStoreKeys {
    public static final Object DEFAULT = new Object();
    /** Ktor client hook keys a decompiled plugin body (QueryDispatcher case 9) installs on: SetupRequest, ReceiveError. */
    public static final Object FLAG = "SetupRequest";
    public static final Object FALLBACK = "ReceiveError";
}
