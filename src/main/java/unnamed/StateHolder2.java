/*
 * Exposes a mutable state flow only through a read-only StateFlow field.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class StateHolder2 {

    public final StateFlow _state;

    public StateHolder2(MutableStateFlow source) {
        _state = source;
    }
}
