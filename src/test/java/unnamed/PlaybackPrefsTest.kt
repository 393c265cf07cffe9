/*
 * Writes playback settings through PlaybackPrefs and the settings view model. A fresh
 * PlaybackPrefs on the same context then reads them back through its flows. The second test shows
 * that only values from a fixed option set are read back; any other stored value reads as the
 * default.
 */
package unnamed

import android.app.Application
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The playback settings kept in the "playback_prefs" DataStore file and read back by PlaybackPrefs.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackPrefsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun skipIntervalsSpeedAndThresholdPersistAcrossInstances() = runBlocking {
        val viewModel = PlaybackSettingsViewModel(PlaybackPrefs(context))
        viewModel.prefs.setSkipBackSeconds(30)
        viewModel.prefs.setSkipForwardSeconds(10)
        // The updater is invoked directly; its last argument picks the setting, and the reads
        // below show 0 goes to the default speed and 1 to the mark-played threshold.
        PlaybackSettingUpdater(viewModel, 1.5f, 0)()
        PlaybackSettingUpdater(viewModel, 0.95f, 1)()

        val reopened = PlaybackPrefs(context)
        assertEquals(30, reopened.skipBackFlow.first())
        assertEquals(10, reopened.skipForwardFlow.first())
        assertEquals(1.5f, reopened.defaultSpeedFlow.first())
        assertEquals(0.95f, reopened.markPlayedFlow.first())

        val file = File(context.filesDir, "datastore/playback_prefs.preferences_pb")
        // ISO-8859-1 maps every byte to one char, so the key strings in the protobuf file can be
        // searched without parsing it.
        val onDisk = String(file.readBytes(), Charsets.ISO_8859_1)
        assertTrue(onDisk.contains("skip_back_seconds") && onDisk.contains("mark_played_threshold"))
    }

    @Test
    fun storedValuesOutsideTheOptionsReadAsTheDefaults() = runBlocking {
        val prefs = PlaybackPrefs(context)
        prefs.setSkipBackSeconds(20)
        prefs.setSkipForwardSeconds(5)
        prefs.setDefaultSpeed(1.3f)
        prefs.setMarkAsPlayedThreshold(0.5f)

        val reopened = PlaybackPrefs(context)
        // 20 s back, speed 1.3 and threshold 0.5 are not options and read as 15, 1.0 and 1.0,
        // while 5 s forward is accepted as stored.
        assertEquals(15, reopened.skipBackFlow.first())
        assertEquals(5, reopened.skipForwardFlow.first())
        assertEquals(1.0f, reopened.defaultSpeedFlow.first())
        assertEquals(1.0f, reopened.markPlayedFlow.first())
    }
}
