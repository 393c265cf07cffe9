// Stand-in for Compose's derivedStateOf: a value computed from its block when read.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedValue {
    private final Function0 block;

    public DerivedValue(Function0 block) {
        this.block = block;
    }

    /**
     * Runs the block on every read, unlike Compose, which caches the value until a state it read
     * changes.
     */
    public Object getValue() {
        return block.invoke();
    }
}
