// Stand-in for Compose's Saver (save, restore) as CommonUtil makes it.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SaverSpec {
    public final int kind;
    public final Function2 save;
    public final Function1 restore;

    public SaverSpec(int kind, Function2 save, Function1 restore, boolean unused) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
    }
}
