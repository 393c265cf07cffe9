// Stand-in for Compose's MutableInteractionSource (Compose is not served): the press and focus
// interactions a component emits; the stand-in keeps them in a flow nobody needs to collect.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class lm3 {
    /**
     * A full buffer suspends emit; Compose's source drops the oldest.
     */
    val interactions = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    suspend fun emit(interaction: Any?) {
        interactions.emit(interaction)
    }
}
