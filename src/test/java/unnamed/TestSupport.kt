package unnamed

import android.content.Context
import android.os.Looper
import com.solvarex.app.data.cache.db.SolvarexDatabase
import org.robolectric.Shadows.shadowOf

/** The app's database file, opened with its migrations as the app's graph opens it. */
fun openAppDatabase(context: Context): SolvarexDatabase = StateHolder.open(
    context, SolvarexDatabase::class.java, "solvarex.db",
    SolvarexDatabase.MIGRATION_7_8, SolvarexDatabase.MIGRATION_8_9, SolvarexDatabase.MIGRATION_9_10, SolvarexDatabase.MIGRATION_10_11,
)

/** Runs the main looper until [done] holds (view-model flows resume on it). */
fun awaitMain(done: () -> Boolean) {
    // Up to 200 rounds, each idling the main looper and then sleeping 20 ms, so about 4 s of sleep
    // before it fails with "timed out".
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    error("timed out")
}
