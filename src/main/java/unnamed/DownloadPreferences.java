package unnamed;

import android.content.Context;

/**
 * Exposes a preferences store named "download_prefs" through a property delegate.
 */
public abstract class DownloadPreferences {
    public static final PreferenceStoreDelegate downloadPreferencesDataStore$delegate;

    public static final PropertyRef[] $$delegatedProperties;

    static {
        // The reflective property reference is passed to the delegate on every access.
        $$delegatedProperties = new PropertyRef[]{new PropertyRefImpl(DownloadPreferences.class, "downloadPreferencesDataStore", "getDownloadPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
        downloadPreferencesDataStore$delegate = ComposeUiHelpers.createDefaultHolder("download_prefs");
    }

    /**
     * The delegate receives the context and the first property reference each time it is called.
     */
    public static final PreferenceStore getDownloadPreferencesDataStore(Context context) {
        PropertyRef property = $$delegatedProperties[0];
        return downloadPreferencesDataStore$delegate.getValue(context, property);
    }
}
