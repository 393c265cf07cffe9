/*
 * Boolean setting bound to a key in the settings store. Stored text goes through
 * Boolean.parseBoolean, so only "true" in any letter case reads as true, and the current value
 * sits in a volatile field.
 */
package unnamed;

/**
 * A setting that stores a boolean value as a string in the key-value store.
 */
public final class BooleanSetting extends StoredSetting {
    public final boolean defaultValue;

    public volatile boolean value;

    public BooleanSetting(String key, SettingsStore store, boolean defaultValue) {
        super(key, store);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getDefault() {
        return defaultValue;
    }

    @Override
    public final Object parseValue(String value) {
        return Boolean.parseBoolean(value);
    }

    @Override
    public final Object coerce(Object value) {
        return (Boolean) value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final void setValue(Object value) {
        // Unboxing makes a null value throw NullPointerException and a non-Boolean throw
        // ClassCastException.
        this.value = (Boolean) value;
    }
}
