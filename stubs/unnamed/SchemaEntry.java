// Stand-in for a tracing library's entry base (library unclear, not served): a named entry with an
// id and label, registered in a registry; a child entry takes its parent's id and label.
package unnamed;

import java.util.UUID;

public abstract class SchemaEntry {
    public final String name;
    public final UUID id;
    public final String label;
    public final EntryRegistry registry;

    public SchemaEntry(String name, UUID id, String label, EntryRegistry registry) {
        this.name = name;
        this.id = id;
        this.label = label;
        this.registry = registry;
    }

    public SchemaEntry(String name, SchemaEntry parent, EntryRegistry registry) {
        this(name, parent.id, parent.label, registry);
    }

    public UUID getId() {
        return id;
    }

    public abstract EntryConfig copyWithId();
}
