package com.solvarex.app

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.solvarex.app.playback.PlayerService
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import plexstub.PlexStubServer
import unnamed.MediaProgressEntity
import unnamed.SessionStore
import unnamed.awaitMain
import unnamed.openAppDatabase

/**
 * Listening progress both ways on the Plex stand-in, online: after the library sync the podcast shows the episode
 * half played on the server as Resume, and the In Progress playlist lists it; played in Now Playing, the position is pushed
 * every minute and on pause, an episode played to its end is scrobbled, and the rows are synced. With the token expired, a
 * push leaves the row pending and signs out.
 */
@RunWith(RobolectricTestRunner::class)
class ListeningProgressTest {
    private val app = RuntimeEnvironment.getApplication()
    private val plex = PlexStubServer.start().apply {
        sections += PlexStubServer.Section("1", "Podcasts")
        episodes += PlexStubServer.Episode("701", "1", "Night Sounds", "Owls at dusk")
        episodes += PlexStubServer.Episode("702", "1", "Night Sounds", "Frogs at dawn")
        // 600_000 ms is 10 min into the episode, which the podcast screen shows as Resume.
        episodes += PlexStubServer.Episode("703", "1", "Night Sounds", "Bats at noon", viewOffset = 600_000L)
    }
    private val progress = openAppDatabase(app).queueDao()

    @After
    fun stop() = plex.stop()

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun screenWith(activity: MainActivity, vararg parts: String): String {
        var shown = ""
        for (i in 0 until 250) {
            idle()
            // Lines are trimmed, so a title and its button match as "title\n(button)" however
            // deeply they are nested.
            shown = StringBuilder().also { StartApp.describe(activity.window.decorView, 0, it) }.toString().lines().joinToString("\n") { it.trim() }
            if (parts.all { it in shown }) return shown
            Thread.sleep(20)
        }
        throw AssertionError("${parts.toList()} in\n$shown")
    }

    /** Taps what is clickable in the view tagged [tag] (a row of the podcast's episodes). */
    private fun click(activity: MainActivity, tag: String) {
        // The tag sits on a row container. The first clickable view found depth-first is the one
        // tapped.
        fun clickable(v: View): View? = if (v.isClickable) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        checkNotNull(activity.window.decorView.findViewWithTag<View>(tag)?.let(::clickable)) { "nothing to click tagged $tag" }.performClick()
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun row(id: String) = (runBlocking { progress.getProgressForEpisodes(arrayListOf(id)) } as List<MediaProgressEntity>).single()

    /** The times of the timelines the stand-in was sent for [id]. */
    private fun timelines(id: String) = plex.requests.filter { it.startsWith("GET /:/timeline?ratingKey=$id&") }
        .map { it.substringAfter("&time=").substringBefore('&').toLong() }

    @Test
    fun progressReachesTheServerAndComesBackAndAnExpiredTokenKeepsItPending() {
        // Online as the app checks it: a validated internet connection.
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        // The app counts as online only with both INTERNET and VALIDATED capabilities.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        StartApp.saveSession(plex.url)
        val podcast = Robolectric.buildActivity(MainActivity::class.java, StartApp.startIntent("library")).setup().get()
        screenWith(podcast, "Night Sounds")
        click(podcast, "podcast_1:Night Sounds")
        screenWith(podcast, "Owls at dusk\n(Play)", "Frogs at dawn\n(Play)", "Bats at noon\n(Resume)")
        // The library sync brought the server's progress: the In Progress playlist lists the half-played episode.
        screenWith(Robolectric.buildActivity(MainActivity::class.java, StartApp.startIntent("playlist/smart:in_progress")).setup().get(),
            "Bats at noon")

        // Owls at dusk played to 3:20 and paused: pushed each minute while playing, and the paused position.
        click(podcast, "episode_row_701")
        click(podcast, "episode_replace")
        val service = Robolectric.buildService(PlayerService::class.java, shadowOf(app).nextStartedService).create().get()
        val player = Robolectric.buildActivity(MainActivity::class.java, StartApp.startIntent("player")).setup().get()
        screenWith(player, "Owls at dusk", "0:00 / 30:00", "[Play]")
        click(player, "player_play_pause")
        // 200_000 ms of clock is 3:20 of playback at 1.0x.
        idle(200_000)
        screenWith(player, "3:20 / 30:00", "[Pause]")
        click(player, "player_play_pause")
        // The pause's push is done once the row is no longer pending and the last timeline sent
        // carries the stored position.
        awaitMain { !row("701").pendingSync && timelines("701").lastOrNull() == row("701").positionMs }
        // A 1 s tolerance covers the few ms each screen frame moves the clock.
        assertEquals(200_000.0, row("701").positionMs.toDouble(), 1_000.0)
        assertEquals(row("701").positionMs, plex.episodes[0].viewOffset)
        // More than one timeline: the per-minute pushes during 3:20 of playback plus the one on
        // pause.
        assertTrue(timelines("701").toString(), timelines("701").size > 1)

        // Frogs at dawn played to its end: scrobbled.
        click(podcast, "episode_row_702")
        click(podcast, "episode_replace")
        screenWith(player, "Frogs at dawn", "0:00 / 30:00", "[Play]")
        click(player, "player_play_pause")
        // 31 min of clock runs past the 30:00 length, so the episode ends and is scrobbled.
        idle(31 * 60_000L)
        screenWith(player, "Frogs at dawn", "30:00 / 30:00", "[Play]")
        awaitMain { plex.episodes[1].viewCount == 1 && row("702").isFinished && !row("702").pendingSync }
        assertTrue(plex.requests.toString(), "GET /:/scrobble?identifier=com.plexapp.plugins.library&key=702 X-Plex-Token: stub-server-token-1" in plex.requests)
        screenWith(podcast, "Owls at dusk\n(Resume)", "Frogs at dawn\n(Played)", "Bats at noon\n(Resume)")

        // The token expired on the server: the pause's push is refused, the row stays pending and the app signs out.
        click(podcast, "episode_row_701")
        click(podcast, "episode_replace")
        // Played on from the server's position (the player had not paused at the end).
        screenWith(player, "Owls at dusk", "3:20 / 30:00", "[Pause]")
        // The stream was requested a second time, so playback has restarted before the token
        // changes.
        awaitMain { plex.requests.count { it.startsWith("HEAD /library/parts/701/") } == 2 }
        plex.servers[0].accessToken = "stub-server-token-renewed"
        // 10 s more playback from 3:20 makes the pause position about 3:30.
        idle(10_000)
        click(player, "player_play_pause")
        awaitMain { runBlocking { SessionStore(app).sessionFlow.first() } == null }
        // The local row keeps 3:30 and stays pending; the server still holds 3:20 from the earlier
        // push.
        assertEquals(210_000.0, row("701").positionMs.toDouble(), 1_000.0)
        assertTrue(row("701").pendingSync)
        assertEquals(200_000.0, plex.episodes[0].viewOffset.toDouble(), 1_000.0)
        // The service is built from the started intent without a controller, so it is stopped by
        // hand.
        service.onDestroy()
    }
}
