// Stand-in for DataStore's Android `preferencesDataStore(name)` property delegate (the Android
// artifact is not served; datastore-preferences-core is, and makes the store): one store a file,
// files/datastore/<name>.preferences_pb of the app, made on first use and kept for the process;
// the file's coordinator is the first commit's LockedCounter (DataStore's single-process one).
package unnamed;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.FileStorage;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFileSerializer;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import kotlin.reflect.KProperty;

public final class DataStoreDelegate {
    private static final Map<String, DataStore<Preferences>> stores = new HashMap<>();
    private final String name;

    public DataStoreDelegate(String name) {
        this.name = name;
    }

    public DataStore<Preferences> getValue(Context thisRef, KProperty property) {
        File file = new File(thisRef.getApplicationContext().getFilesDir(), "datastore/" + name + ".preferences_pb");
        synchronized (stores) {
            return stores.computeIfAbsent(file.getAbsolutePath(), path -> PreferenceDataStoreFactory.INSTANCE.create(
                    new FileStorage<>(PreferencesFileSerializer.INSTANCE, f -> new LockedCounter(f.getPath()), () -> file)));
        }
    }
}
