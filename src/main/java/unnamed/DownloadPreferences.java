/*
 * Gives access to one DataStore named "download_prefs", held by a single static delegate created
 * when the class loads. The getter passes the stored property reference to the delegate's getValue
 * along with the Context, so every caller goes through the same delegate instance.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public abstract class DownloadPreferences {
    public static final DataStoreDelegate downloadPreferencesDataStore$delegate;

    public static final KProperty[] $$delegatedProperties;

    static {
        $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(DownloadPreferences.class, "downloadPreferencesDataStore", "getDownloadPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
        downloadPreferencesDataStore$delegate = new DataStoreDelegate("download_prefs");
    }

    public static final DataStore getDownloadPreferencesDataStore(Context context) {
        KProperty property = $$delegatedProperties[0];
        return downloadPreferencesDataStore$delegate.getValue(context, property);
    }
}
