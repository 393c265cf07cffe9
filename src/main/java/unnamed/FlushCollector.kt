package unnamed

import kotlinx.coroutines.CoroutineScope

class FlushCollector(
    val variant: Int,
    val source: ContentSlot,
    val collector: (Any?, Any?) -> Any?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val activeJob = ProgressCache()
        // A fresh ProgressCache is made on every invoke, so nothing carries over between
        // collections.
        val flow = SharedUtils.createDerivedState(source)
        flow.collect(LatestValueCollector(activeJob, scope, collector, variant))
    }
}
