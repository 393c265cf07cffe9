package unnamed;

public abstract class MediaSourcePrefs {
    /**
     * Entry 0 describes the mediaSourcePreferencesDataStore property declared below.
     */
    public static final dm2[] $$delegatedProperties = {new jp4(MediaSourcePrefs.class, "mediaSourcePreferencesDataStore", "getMediaSourcePreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};

    public static final pl4 mediaSourcePreferencesDataStore = tc.D("media_source_prefs");
}
