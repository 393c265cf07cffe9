// Stand-in for androidx.datastore's Android `preferencesDataStore(name)` property delegate (the
// Android artifact is not served): hands out one DataStore per name, made on first use with the
// served PreferenceDataStoreFactory on <files dir>/datastore/<name>.preferences_pb, with an IO
// scope, as the Android delegate does; the file's coordinator is the first commit's LockedCounter. A new Application (a new Robolectric test) gets a new one.
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.FileStorage;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFileSerializer;

import java.io.File;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class PreferenceStoreDelegate {
    private final String name;
    private Context owner;
    private DataStore<Preferences> instance;

    public PreferenceStoreDelegate(String name) {
        this.name = name;
    }

    public synchronized DataStore<Preferences> getValue(Context thisRef, KProperty<?> property) {
        Context app = thisRef.getApplicationContext();
        if (instance == null || owner != app) {
            File file = new File(app.getFilesDir(), "datastore/" + name + ".preferences_pb");
            FileStorage<Preferences> storage = new FileStorage<>(PreferencesFileSerializer.INSTANCE, f -> new LockedCounter(f.getPath()), () -> file);
            instance = PreferenceDataStoreFactory.INSTANCE.create(storage, null, CollectionsKt.emptyList(),
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
            owner = app;
        }
        return instance;
    }
}
