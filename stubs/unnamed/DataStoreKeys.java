// Stand-in for the composition local default of a DataStore-backed setting (the key's default).
package unnamed;

public final class DataStoreKeys {
    public static final Object DEFAULT = new Object();
}
