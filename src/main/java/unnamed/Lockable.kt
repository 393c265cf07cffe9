package unnamed

import androidx.datastore.core.InterProcessCoordinator
import kotlinx.coroutines.flow.Flow

/**
 * DataStore's file coordinator under the names LockedCounter gives it: update notices, a lock
 * and a version counter; the served FileStorage calls it through InterProcessCoordinator.
 */
interface Lockable : InterProcessCoordinator {
    val context: Flow<Unit>
    suspend fun getCount(): Int
    suspend fun incrementCount(): Int
    suspend fun <T> withLock(action: suspend () -> T): T
    suspend fun <T> withLockIf(action: suspend (Boolean) -> T): T

    /**
     * Each coordinator member forwards to the counterpart declared above, so an implementer
     * supplies only those five.
     */
    override val updateNotifications: Flow<Unit> get() = context
    override suspend fun <T> lock(block: suspend () -> T): T = withLock(block)
    override suspend fun <T> tryLock(block: suspend (Boolean) -> T): T = withLockIf(block)
    override suspend fun getVersion(): Int = getCount()
    override suspend fun incrementAndGetVersion(): Int = incrementCount()
}
