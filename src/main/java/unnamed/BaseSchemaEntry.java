/*
 * A SchemaEntry that also owns an EntryConfig. Each constructor passes the naming and registry
 * data to the superclass first, then throws a NullPointerException if the config's value is null,
 * and only then stores the config. copyWithId returns that config re-stamped with this entry's id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.UUID;

public abstract class BaseSchemaEntry extends SchemaEntry {
    public final EntryConfig config;

    public BaseSchemaEntry(String name, UUID id, String label, EntryConfig config, EntryRegistry registry) {
        super(name, id, label, registry);
        Intrinsics.checkNotNull(config.value);
        this.config = config;
    }

    public BaseSchemaEntry(String name, SchemaEntry parent, EntryConfig config, EntryRegistry registry) {
        super(name, parent, registry);
        Intrinsics.checkNotNull(config.value);
        this.config = config;
    }

    @Override
    public final EntryConfig copyWithId() {
        return EntryConfig.withId(this.config, getId());
    }
}
