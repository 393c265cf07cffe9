/*
 * Builds the playback stack by hand: a Robolectric PlayerService, the app database, the download
 * pieces and an AudioServer with an empty base URL. The queue gets one local file, so no request
 * is made. Time moves only through idleFor on the main looper, and the player's position follows
 * that clock.
 */
package unnamed

import android.net.Uri
import android.os.Looper
import com.solvarex.app.data.cache.db.SolvarexDatabase
import com.solvarex.app.playback.PlayerService
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Now Playing view model drives the player through the playback controller: play/pause, speed 1 -> 1.5 -> 2 -> 1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * idleFor advances Robolectric's clock by the given span and runs every main-looper task due
     * within it.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun togglesPlayPauseAndCyclesSpeed() {
        val service = Robolectric.buildService(PlayerService::class.java).create()
        val db = openAppDatabase(context)
        val server = AudioServer("")
        val handler = DownloadHandler.get(context)
        val downloads = DownloadRepository(context, handler, DownloadSession(handler), DownloadSettings(context), server, db.playlistDao())
        val controller = PlaybackController(
            context, PlayerSettings(), db.episodeDao(), db.queueDao(), PlaybackPrefs(context), Logger2(context), downloads,
            OutboxDrainer(db.queueDao(), server, SessionStore(context)),
        )
        val viewModel = PodcastDownloadViewModel(
            controller, PodcastRepository(server, db, db.podcastDao(), db.playlistDao(), db.queueDao(), db.playlistItemDao(), UserPreferenceStore(context)),
            downloads, File(context.filesDir, "downloads"), DownloadSettings(context), ListeningHistory(flowOf(emptyList())),
        )
        // Runs the tasks queued while the objects were built before the queue is changed.
        idle(0)
        // The file only has to exist behind a file URI; the assertions cover play state, position
        // and speed, not the audio.
        val audio = File(context.filesDir, "e1.mp3").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val episode = EpisodeInfo("e1", "7:show", "Episode one", "A show", null, 1_800_000L)
        controller.addOrMove(listOf(ResolvedRequest(episode, RemoteSource(Uri.fromFile(audio).toString(), "audio/mpeg"), 0L)))
        idle(0)
        // player is expected to be set once the addOrMove work has run on the looper, hence the
        // idle above; !! fails here otherwise.
        val player = controller.player!!
        player.prepare()

        viewModel.togglePlayPause()
        idle(2_000)
        assertTrue(player.isPlaying)
        // 2,000 ms of playing moves the position from 0 to 2,000, and the following 2,000 ms
        // paused leave it there.
        assertEquals(2_000L, player.currentPosition)
        viewModel.togglePlayPause()
        idle(2_000)
        assertFalse(player.isPlaying)
        assertEquals(2_000L, player.currentPosition)

        assertEquals(1.0f, player.playbackSpeed)
        // Speed steps 1.0 to 1.5 to 2.0 and wraps back to 1.0; the view model's state shows the
        // same 1.0 after the wrap.
        viewModel.cycleSpeed()
        assertEquals(1.5f, player.playbackSpeed)
        viewModel.cycleSpeed()
        assertEquals(2.0f, player.playbackSpeed)
        viewModel.cycleSpeed()
        assertEquals(1.0f, player.playbackSpeed)
        assertEquals(1.0f, viewModel.playerState.value.speed)
        // Destroyed at the end, because the service was created before everything else.
        service.destroy()
    }
}
