// Stand-in for a Ktor plugin's request handler (a suspend lambda) over its plugin builder.
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectHeaders {
    public final StateScope scope;
    public final int kind;

    public CollectHeaders(StateScope scope, Continuation completion, int kind) {
        this.scope = scope;
        this.kind = kind;
    }
}
