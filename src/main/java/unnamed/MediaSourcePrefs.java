/*
 * Declares a DataStoreDelegate named "media_source_prefs" for media-source preferences. The
 * KProperty array describes the one delegated property, whose getter takes a Context and returns a
 * DataStore according to its signature string.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public abstract class MediaSourcePrefs {
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(MediaSourcePrefs.class, "mediaSourcePreferencesDataStore", "getMediaSourcePreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};

    public static final DataStoreDelegate mediaSourcePreferencesDataStore = new DataStoreDelegate("media_source_prefs");
}
