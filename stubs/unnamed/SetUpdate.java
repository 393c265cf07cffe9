// Stand-in for one of Ktor's plugin hook handlers (a suspend lambda) the decompiled plugin bodies
// install: it keeps what it captured and its case.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SetUpdate {
    public final Object value;
    public final int kind;

    public SetUpdate(Object value, Continuation completion, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
