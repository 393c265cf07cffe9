// Stand-in for Compose's the restore of the holder registry's saver (kind 22): a new registry over the parent and the holder.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SaverLambda implements Function1 {
    public final int kind;
    public final SaveableRegistry parent;
    public final SaveableHolder holder;

    public SaverLambda(int kind, SaveableRegistry parent, SaveableHolder holder) {
        this.kind = kind;
        this.parent = parent;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object saved) {
        return new RegistryWrapper(parent, holder);
    }
}
