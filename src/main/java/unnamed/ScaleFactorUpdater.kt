/*
 * Reads the sample's current value, maps it through ScaleCurve.transform and passes the result to
 * the holder's scaleFactor update.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScaleFactorUpdater(
    val holder: ScaleHolder,
    val sample: Sample,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val scaleFactor = holder.scaleFactor
        val lastValue = sample.value
        scaleFactor.update(ScaleCurve.transform(lastValue))
    }
}
