package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The diagnostics file writer Logger2 starts once: appends each queued entry to the log file, in
 * order, for as long as the app runs. (Kind 2 is the only one.)
 */
class LoggerCoroutine(private val logger: Logger2, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Writes one entry at a time, in iteration order, so this writer never interleaves two
        // entries.
        for (entry in logger.pendingEntries) {
            Logger2.appendToFile(logger, entry as String)
        }
    }
}
