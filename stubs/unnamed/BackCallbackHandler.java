// Stand-in for BackHandler's callback (androidx.activity / navigationevent are not served): enabled, and onBack the latest block.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BackCallbackHandler {
    public final CoroutineScope scope;
    public final OwnerKey key;
    public boolean enabled;
    public Function2 onBack;

    public BackCallbackHandler(CoroutineScope scope, OwnerKey key) {
        this.scope = scope;
        this.key = key;
    }
}
