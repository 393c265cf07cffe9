// Stand-in for the state ScreenComposable renders (the decompiled merged class g80, whose other uses
// are other classes): a dialog's onDismissRequest (s), its DialogProperties (u) and the content
// composed inside it. Field names s and u are the ones ScreenComposable reads.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogScreenState {
    public final Function0 s;
    public final d71 u;
    public final Function2 content;

    public DialogScreenState(Function0 onDismissRequest, d71 properties, Function2 content) {
        this.s = onDismissRequest;
        this.u = properties;
        this.content = content;
    }
}
