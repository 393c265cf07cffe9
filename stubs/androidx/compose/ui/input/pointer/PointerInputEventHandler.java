// Stand-in for Compose's PointerInputEventHandler (Compose is not served): the suspend block a
// pointerInput modifier runs in its PointerInputScope (yj4).
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import unnamed.yj4;

public interface PointerInputEventHandler {
    Object invoke(yj4 scope, Continuation continuation);
}
