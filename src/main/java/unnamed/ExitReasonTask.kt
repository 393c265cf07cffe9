package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The Application's start-time task that logs the earlier processes' exit reasons. */
class ExitReasonTask(
    private val logger: ExitReasonLogger,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is not used; logRecentExits moves to the IO dispatcher itself.
        logger.logRecentExits()
    }
}
