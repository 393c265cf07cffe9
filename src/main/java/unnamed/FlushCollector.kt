/*
 * Turns source into a flow with snapshotFlow and collects it through a LatestValueCollector, which
 * gets a fresh ProgressCache, the caller's scope, collector and variant.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlushCollector(
    val variant: Int,
    val source: () -> Any?,
    val collector: (Any?, Any?) -> Any?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val activeJob = ProgressCache()
        val flow = snapshotFlow(source)
        flow.collect(LatestValueCollector(activeJob, scope, collector, variant))
    }
}
