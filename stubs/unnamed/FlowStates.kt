// Stand-in for Compose's collectAsState as the player screen names it (Compose is not served):
// like Effects.collectAsState, giving the state as a MutableFlag.
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** A snapshot state (MutableValue) under the name the decompiled callers give it. */
class MutableFlag(value: Any?) : MutableValue(value)

object FlowStates {
    private class Collected(val flow: Flow<Any?>, val state: MutableFlag, val job: Job) : Composer.Remembered() {
        override fun forgotten() {
            job.cancel()
        }
    }

    /** collectAsState(): a state showing the flow's latest value (a StateFlow's current value at first). */
    @JvmStatic
    fun collectAsState(flow: Flow<Any?>, composer: Composer): MutableFlag {
        val old = composer.rememberedValue()
        if (old is Collected && old.flow === flow) {
            return old.state
        }
        val state = MutableFlag((flow as? StateFlow<Any?>)?.value)
        val job = composer.scope.launch { flow.collect { state.value = it } }
        composer.updateRememberedValue(Collected(flow, state, job))
        return state
    }
}
