// Stand-in for a tracing library's entry config (library unclear, not served): a value and the id
// of the entry it belongs to.
package unnamed;

import java.util.UUID;

public final class EntryConfig {
    public final Object value;
    public final UUID id;

    public EntryConfig(Object value, UUID id) {
        this.value = value;
        this.id = id;
    }

    public static EntryConfig withId(EntryConfig config, UUID id) {
        return new EntryConfig(config.value, id);
    }
}
