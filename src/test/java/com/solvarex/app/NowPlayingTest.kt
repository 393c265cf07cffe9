package com.solvarex.app

import android.media.audiofx.LoudnessEnhancer
import android.net.Uri
import android.os.Looper
import android.view.View
import com.solvarex.app.playback.PlayerService
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import plexstub.PlexStubServer
import unnamed.DBUtil
import unnamed.DbRows
import unnamed.EpisodeInfo
import unnamed.EpisodeRecord
import unnamed.MediaProgressEntity
import unnamed.PlaybackController
import unnamed.QueueItemEntity
import unnamed.SingletonComponentImpl
import unnamed.RemoteSource
import unnamed.buildMediaItem
import unnamed.SqlConnection
import unnamed.awaitMain
import unnamed.openAppDatabase

/**
 * Now Playing (solvarex://player) with the queue a last session left (two episodes streamed from the
 * Plex stand-in, the first with stored chapters): the player service starts, the screen shows the
 * episode and its moving position; play / pause, skip by the set intervals, a chapter seeks, the
 * speed cycles, skip silence reaches the engine, volume boost toggles, a 15 min sleep timer
 * stops playback, and "end of episode" pauses when the next episode starts.
 */
@RunWith(RobolectricTestRunner::class)
class NowPlayingTest {
    private val stub = PlexStubServer.start()

    @After
    fun stop() = stub.stop()

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun screenWith(activity: MainActivity, vararg parts: String) = StartApp.screenWith(activity, *parts)

    private fun click(activity: MainActivity, tag: String) {
        val view = activity.window.decorView.findViewWithTag<View>(tag)
        assertTrue("no view tagged $tag", view != null)
        view.performClick()
        idle()
    }

    /** A stream as the app queues it (PlexClient.toEpisodeDetail): the token goes in the player's requests, not the URL. */
    private fun stream(id: String) = "${stub.url}/library/parts/$id/file.mp3"

    /** The queue a last session left, on the signed-in server, and Now Playing opened on it with the player service running. */
    private fun openPlayer(vararg items: QueueItemEntity): Pair<MainActivity, PlayerService> {
        StartApp.saveSession(stub.url)
        runBlocking { openAppDatabase(RuntimeEnvironment.getApplication()).episodeDao().replaceAll(items.toList()) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartApp.startIntent("player")).setup().get()
        // The player view model's controller asked for the player service: the system starts it.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(PlayerService::class.java.name, started.component!!.className)
        return activity to Robolectric.buildService(PlayerService::class.java, started).create().get()
    }

    @Test
    fun playsTheQueuedEpisodeWithItsControlsSleepTimerAndChapters() {
        val context = RuntimeEnvironment.getApplication()
        val db = openAppDatabase(context)
        // The chapters start at 0, 600000 (10:00) and 1500000 (25:00), shown as 0:00, 10:00 and
        // 25:00.
        val chapters = """[{"index":0,"title":"Intro","startMs":0,"endMs":600000},""" +
            """{"index":1,"title":"Interview","startMs":600000,"endMs":1500000},{"index":2,"title":"Outro","startMs":1500000,"endMs":1800000}]"""
        runBlocking {
            DBUtil.perform(db, false, true) { c: SqlConnection ->
                DbRows.execute(c, DbRows.UPSERT_EPISODE, DbRows.episodeValues(
                    EpisodeRecord("101", "7:show", "Episode one", "", 1L, 1_800L, "unplayed", chapters, null, null, null)))
            }
        }
        val (activity, service) = openPlayer(
            QueueItemEntity(0, "101", "7:show", "Episode one", "A show", null, 1_800_000L, stream("101"), "audio/mpeg", 60_000L),
            QueueItemEntity(1, "102", "7:show", "Episode two", "A show", null, 1_800_000L, stream("102"), "audio/mpeg", 0L),
        )
        screenWith(activity, "Episode one\nA show\n1:00 / 30:00", "[Play]", "[Skip back 15 s]", "[Skip forward 30 s]",
            "[0:00 Intro]", "[10:00 Interview]", "[25:00 Outro]", "[1.0x]", "[Skip silence: on]", "[Volume boost: off]")

        click(activity, "player_play_pause")
        idle(5_000)
        screenWith(activity, "1:05 / 30:00", "[Pause]")
        click(activity, "player_play_pause")
        // While paused, the 5 s of clock must not move the position off 1:05.
        idle(5_000)
        screenWith(activity, "1:05 / 30:00", "[Play]")
        click(activity, "player_skip_forward")
        // 1:05 plus the 30 s forward interval is 1:35; back 15 s then gives 1:20.
        screenWith(activity, "1:35 / 30:00")
        click(activity, "player_skip_back")
        screenWith(activity, "1:20 / 30:00")
        click(activity, "chapter_1")
        screenWith(activity, "10:00 / 30:00")

        // Speed cycles 1.0x, 1.5x, 2.0x, then back to 1.0x.
        click(activity, "player_speed")
        screenWith(activity, "[1.5x]")
        click(activity, "player_speed")
        screenWith(activity, "[2.0x]")
        assertEquals(2.0f, service.player.playbackSpeed)
        click(activity, "player_speed")
        screenWith(activity, "[1.0x]")

        assertTrue(service.player.skipSilenceEnabled)
        click(activity, "player_skip_silence")
        screenWith(activity, "[Skip silence: off]")
        assertFalse(service.player.skipSilenceEnabled)
        click(activity, "player_volume_boost")
        screenWith(activity, "[Volume boost: on]")

        // A 15 min preset: playback stops when it has run out.
        click(activity, "player_sleep_timer")
        click(activity, "sleep_timer_15")
        click(activity, "player_play_pause")
        screenWith(activity, "[Sleep timer: 15:00]", "[Pause]")
        // From 10:00, 15 min of playback at 1.0x ends at 25:00, which is 1_500_000 ms.
        idle(15 * 60_000L)
        screenWith(activity, "[Play]", "[Sleep timer]")
        // Stopped at 25:00 (the screen's frames move the clock by a few ms).
        assertEquals(1_500_000.0, service.player.currentPosition.toDouble(), 1_000.0)
        assertFalse(service.player.isPlaying)

        // End of episode: playback goes on to the episode's end and pauses as the next one starts.
        click(activity, "player_sleep_timer")
        click(activity, "sleep_timer_end_of_episode")
        click(activity, "player_play_pause")
        screenWith(activity, "[Sleep timer: end of episode]", "[Pause]")
        // From 25:00 the episode has 5 min left; 6 min of clock reaches the next episode's start.
        idle(6 * 60_000L)
        screenWith(activity, "Episode two", "0:00 / 30:00", "[Play]", "[Sleep timer]")
        // The token travelled in the request header, not in the stream URL.
        assertTrue(stub.requests.toString(), "HEAD /library/parts/101/file.mp3 X-Plex-Token: stub-server-token-1" in stub.requests)

        // Mark played: the episode is stored as finished and leaves the queue (episode one is left).
        click(activity, "player_mark_played")
        assertFalse(screenWith(activity, "Episode one\nA show").contains("Episode two"))
        awaitMain { (runBlocking { db.queueDao().getProgressForEpisodes(arrayListOf("102")) } as List<*>).any { (it as MediaProgressEntity).isFinished } }
        service.onDestroy()
    }

    /** Settings' playback defaults (1.5x, volume boost on, skip silence off) are what the next episode plays with and Now Playing shows. */
    @Test
    fun theStoredPlaybackDefaultsReachThePlayer() {
        val settings = Robolectric.buildActivity(MainActivity::class.java, StartApp.startIntent("settings")).setup().get()
        // Each tap changes one stored default before any player exists.
        click(settings, "default_speed_1.5x")
        click(settings, "default_volume_boost")
        click(settings, "default_silence_skip")
        screenWith(settings, "[• 1.5x]")
        val (activity, service) = openPlayer(
            QueueItemEntity(0, "101", "7:show", "Episode one", "A show", null, 1_800_000L, stream("101"), "audio/mpeg", 0L))
        screenWith(activity, "Episode one", "[Play]", "[1.5x]", "[Volume boost: on]", "[Skip silence: off]")
        assertFalse(service.player.skipSilenceEnabled)
        click(activity, "player_play_pause")
        // 10 s of clock at 1.5x moves the position by 15 s.
        idle(10_000)
        screenWith(activity, "0:15 / 30:00")
        // The boost is attached to the player's audio session.
        val controller = SingletonComponentImpl.forApplication(RuntimeEnvironment.getApplication()).playbackControllerProvider.get()
        // The enhancer is a private field, read by reflection.
        val enhancer = PlaybackController::class.java.getDeclaredField("loudnessEnhancer").apply { isAccessible = true }.get(controller)
        assertTrue((enhancer as LoudnessEnhancer).enabled)
        service.onDestroy()
    }

    /** A stream the server refuses (the token it knows has changed): Now Playing shows the player's error and stays at 0:00. */
    @Test
    fun aRefusedStreamShowsThePlayersError() {
        stub.servers[0].accessToken = "stub-server-token-renewed"
        val (activity, service) = openPlayer(
            QueueItemEntity(0, "101", "7:show", "Episode one", "A show", null, 1_800_000L, stream("101"), "audio/mpeg", 0L))
        screenWith(activity, "Episode one", "[Play]")
        click(activity, "player_play_pause")
        idle(10_000)
        screenWith(activity, "0:00 / 30:00", "The server rejected the request — you may need to sign in again.", "[Play]")
        service.onDestroy()
    }

    /** A 16 kHz mono 16-bit WAV: 1 s of a 440 Hz tone, [silenceMs] of silence, 1 s of the tone. */
    private fun wav(silenceMs: Int): ByteArray {
        val rate = 16_000
        // One second at 16 kHz is 16_000 samples of a 440 Hz sine, amplitude 8_000 of 32_767.
        val samples = (0 until rate).map { (8_000 * sin(2 * Math.PI * 440 * it / rate)).toInt().toShort() }
        // For example, 2_000 ms gives 16_000 × 2_000 / 1_000 = 32_000 zero samples.
        val pcm = samples + List(rate * silenceMs / 1000) { 0.toShort() } + samples
        // A 44-byte header plus 2 bytes per sample: 64_000 samples make 128_044 bytes.
        val out = ByteBuffer.allocate(44 + pcm.size * 2).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF size is the file minus 8. The fmt chunk is 16 bytes: PCM (1), mono (1), rate,
        // byte rate rate×2, block align 2, 16 bits.
        out.put("RIFF".toByteArray()).putInt(36 + pcm.size * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(rate).putInt(rate * 2).putShort(2).putShort(16).put("data".toByteArray()).putInt(pcm.size * 2)
        pcm.forEach { out.putShort(it) }
        return out.array()
    }

    /** Skip silence runs the PCM through the app's SilenceTrimmer: a long pause is cut, the tone is kept. */
    @Test
    fun skipSilenceCutsTheLongPauseOfAStream() {
        val context = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(PlayerService::class.java).create()
        val player = service.get().player
        val file = File(context.filesDir, "pause.wav").apply { writeBytes(wav(2_000)) }
        val episode = EpisodeInfo("p1", "7:show", "Pause", "A show", null, 0L)
        player.setMediaItems(listOf(buildMediaItem(episode, RemoteSource(Uri.fromFile(file).toString(), "audio/wav"))), 0, 0L)
        player.setSkipSilenceEnabled(false)
        // 1 s of tone + 2 s of silence + 1 s of tone makes 4 s.
        assertEquals(4_000L, player.duration)
        player.setSkipSilenceEnabled(true)
        // With the pause cut, only the 2 s of tone remain; 100 ms either side is allowed.
        assertTrue("${player.duration}", player.duration in 1_900L..2_100L)
        service.destroy()
    }
}
