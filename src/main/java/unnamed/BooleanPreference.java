/*
 * Lazily reads one boolean key from the SharedPreferences returned by the provider's V(), caches
 * it after the first read, and on write stores the new value with apply() while updating the
 * cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {

    public final PreferencesProvider preferences;
    public final String key;
    public final boolean defaultValue;
    public boolean value;
    public boolean loaded;


    public BooleanPreference(PreferencesProvider provider, String str, boolean z) {
        this.preferences = provider;
        UpNextUi.checkNotEmptyString(str);
        this.key = str;
        this.defaultValue = z;
    }

    public final boolean getValue() {
        if (!this.loaded) {
            // After this flag is set the key is never reread, so outside changes to it are not
            // seen.
            this.loaded = true;
            this.value = this.preferences.V().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor edit = this.preferences.V().edit();
        edit.putBoolean(this.key, value);
        edit.apply();
        this.value = value;
    }
}
