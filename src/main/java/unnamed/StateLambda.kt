package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Case 0 collects the source flow into [SharedUtils.latest]; any other case returns the first value
 * of the source flow.
 */
class StateLambda(val shared: LatestValueSource, val caseId: Int) {
    suspend operator fun invoke(scope: CoroutineScope): Any? = if (caseId == 0) {
        // collect suspends until the source flow completes, so case 0 returns Unit only at that
        // point.
        shared.source.flow()
            .collect(ReferenceCollector(shared.latest))
        Unit
    } else {
        // first() throws if the flow completes without emitting.
        shared.source.flow()
            .first()
    }
}
