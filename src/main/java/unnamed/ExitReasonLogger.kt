package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes why the app's earlier processes ended (Android 11+: crash, ANR, low memory, user stop...)
 * to the diagnostics log at start, each exit once: the newest one logged is remembered.
 */
class ExitReasonLogger(val context: Context, val logger: Logger2) {
    suspend fun logRecentExits() = withContext(Dispatchers.IO) {
        // getHistoricalProcessExitReasons exists only from API 30, so older devices log nothing.
        if (Build.VERSION.SDK_INT < 30) return@withContext
        val prefs = context.getSharedPreferences("exit_reasons", Context.MODE_PRIVATE)
        // This is 0 on the first run, so every exit returned is logged.
        val seen = prefs.getLong(LAST_LOGGED, 0L)
        // At most five exits are asked for, so older ones beyond those are never logged.
        val exits = context.getSystemService(ActivityManager::class.java)!!
            .getHistoricalProcessExitReasons(context.packageName, 0, 5)
            .filter { it.timestamp > seen }
            .sortedBy { it.timestamp }
        for (exit in exits) {
            logger.log("ExitReason", "pid=${exit.pid} reason=${exit.reason} status=${exit.status} ${exit.description ?: ""}")
        }
        // Saved only when something was logged; apply() writes the value asynchronously.
        exits.lastOrNull()?.let { prefs.edit().putLong(LAST_LOGGED, it.timestamp).apply() }
    }

    private companion object {
        const val LAST_LOGGED = "last_logged_timestamp"
    }
}
