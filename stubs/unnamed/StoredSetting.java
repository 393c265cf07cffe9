// Stand-in for Play Services' flag base (not served): a setting under a key in a store; each kind
// says its default and how it parses, coerces and holds its value.
package unnamed;

public abstract class StoredSetting {
    public final String key;
    public final SettingsStore store;

    public StoredSetting(String key, SettingsStore store) {
        this.key = key;
        this.store = store;
    }

    public abstract Object getDefault();

    public abstract Object parseValue(String value);

    public abstract Object coerce(Object value);

    public abstract Object getValue();

    public abstract void setValue(Object value);
}
