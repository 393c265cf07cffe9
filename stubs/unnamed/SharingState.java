// Stand-in for one of Ktor's plugin hook handlers (a suspend lambda) the decompiled plugin bodies
// install: it keeps what it captured and its case.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SharingState {
    public final int value;
    public final int kind;

    public SharingState(int value, Continuation completion, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
