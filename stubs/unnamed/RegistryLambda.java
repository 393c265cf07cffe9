// Stand-in for Compose's the first value of the holder registry (kind 21): a new registry over the parent and the holder.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RegistryLambda implements Function0 {
    public final int kind;
    public final SaveableRegistry parent;
    public final SaveableHolder holder;

    public RegistryLambda(int kind, SaveableRegistry parent, SaveableHolder holder) {
        this.kind = kind;
        this.parent = parent;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return new RegistryWrapper(parent, holder);
    }
}
