// Stand-in for the suspend block a LaunchedEffect runs, as the settings screens type it (Compose is not
// served): Effects.LaunchedEffect runs it in the effect's scope.
package unnamed

import kotlinx.coroutines.CoroutineScope

fun interface SuspendBlock {
    suspend fun run(scope: CoroutineScope)
}
