// Stand-in for Compose's rememberCoroutineScope holder (CompositionScopedCoroutineScopeCanceller;
// Compose is not served): the scope it hands out.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeHolder {
    public final ScopeHandle scope;

    public ScopeHolder(CoroutineScope scope) {
        this.scope = scope instanceof ScopeHandle ? (ScopeHandle) scope : new ScopeHandle(scope);
    }
}
