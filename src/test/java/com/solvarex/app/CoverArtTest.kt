package com.solvarex.app

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.solvarex.app.playback.PlayerService
import java.time.Duration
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
import plexstub.PlexStubServer
import unnamed.CatppuccinFlavors
import unnamed.PlexServerConfig
import unnamed.ServerConnector
import unnamed.ServerEndpoint
import unnamed.ServerType
import unnamed.SessionStore
import unnamed.SingletonComponentImpl
import unnamed.QueueItemEntity
import unnamed.openAppDatabase

/**
 * Cover art: the Plex stand-in serves each episode's cover at its thumb URL. The Library shows a
 * podcast's cover (its latest episode's) through the app's image loader. Now Playing shows the
 * cover and its accent bar takes the cover's colour (blended toward the flavour's Catppuccin
 * accents): a red cover and a blue one give their own accents; an episode whose image is missing
 * shows the placeholder and the theme's accent.
 */
@RunWith(RobolectricTestRunner::class)
class CoverArtTest {
    /**
     * A new stub for each test; stop() shuts it down after each.
     */
    private val stub = PlexStubServer.start()

    @After
    fun stop() = stub.stop()

    private fun <T> awaitOn(activity: MainActivity, what: String, read: (View) -> T?): T {
        // Up to 500 rounds of 20 ms, about 10 s of real time, then it fails with the screen dump.
        for (i in 0 until 500) {
            // The main looper is drained before each read, so posted UI work has run.
            shadowOf(Looper.getMainLooper()).idle()
            read(activity.window.decorView)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("$what in\n" + StringBuilder().also { StartApp.describe(activity.window.decorView, 0, it) })
    }

    /** The cover's bitmap colour once it shows, and the accent bar's colour once it is none of [previous]. */
    private fun coverAndAccent(activity: MainActivity, vararg previous: Int): Pair<Int, Int> {
        // Samples pixel (4, 4), so the bitmap must be at least 5 by 5.
        val cover = awaitOn(activity, "a cover") { root ->
            ((root.findViewWithTag<ImageView>("player_cover")?.drawable as? BitmapDrawable)?.bitmap)?.getPixel(4, 4)
        }
        // Colours in previous are skipped, so the wait ends only on this cover's own accent.
        val accent = awaitOn(activity, "an accent") { root ->
            (root.findViewWithTag<View>("player_accent")?.background as ColorDrawable?)?.color.takeIf { it != null && it !in previous }
        }
        // Once the cover has loaded, the placeholder must be gone.
        assertTrue(activity.window.decorView.findViewWithTag<View>("player_cover_placeholder") == null)
        return cover to accent
    }

    /**
     * 60_000 ms entries, so each ends within the 61 s the test moves the clock; the URLs carry
     * stub-machine-1's token.
     */
    private fun queued(position: Int, id: String) = QueueItemEntity(position, id, "7:show", "Episode $id", "A show",
        "${stub.url}/library/metadata/$id/thumb?X-Plex-Token=stub-server-token-1", 60_000L,
        "${stub.url}/library/parts/$id/file.mp3?X-Plex-Token=stub-server-token-1", "audio/mpeg", 0L)

    @Test
    fun libraryShowsAPodcastsCover() {
        stub.sections += PlexStubServer.Section("7", "Podcasts")
        stub.episodes += PlexStubServer.Episode("201", "7", "Red Show", "Opening", cover = Color.RED)
        val app = RuntimeEnvironment.getApplication() as SolvaRexApplication
        val graph = app.componentManager.component() as SingletonComponentImpl
        runBlocking {
            // Connects the server as sign-in does, so the Library has a source.
            ServerConnector(SessionStore(app), graph.plexTokenSourceProvider.get(), graph.libraryServerProvider.get()).addServer(
                PlexServerConfig("stub-machine-1", "account", 1001L, ServerEndpoint(stub.url, ServerType.PLEX, "stub-server-token-1")))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartApp.startIntent("library")).setup().get()
        // Cover tags are podcast_cover_<section>:<show title>; the image is the wrapper's first
        // child.
        val cover = awaitOn(activity, "Red Show's cover") { root ->
            (root.findViewWithTag<View>("podcast_cover_7:Red Show") as ViewGroup?)?.getChildAt(0)
                ?.let { ((it as ImageView).drawable as? BitmapDrawable)?.bitmap }
        }
        assertEquals(Color.RED, cover.getPixel(4, 4))
    }

    @Test
    fun playerShowsTheCoverAndTakesItsAccentAMissingOneFallsBackToThePlaceholder() {
        stub.episodes += PlexStubServer.Episode("101", "7", "A show", "Episode 101", cover = Color.RED)
        stub.episodes += PlexStubServer.Episode("102", "7", "A show", "Episode 102", cover = Color.BLUE)
        stub.episodes += PlexStubServer.Episode("103", "7", "A show", "Episode 103", cover = null)
        val context = RuntimeEnvironment.getApplication()
        // Positions 0-2: a red cover, a blue one, and one with no cover.
        runBlocking { openAppDatabase(context).episodeDao().replaceAll(listOf(queued(0, "101"), queued(1, "102"), queued(2, "103"))) }

        val activity = Robolectric.buildActivity(MainActivity::class.java, StartApp.startIntent("player")).setup().get()
        // Robolectric only records the service start, so the service is created here from that
        // intent.
        Robolectric.buildService(PlayerService::class.java, shadowOf(context).nextStartedService).create()
        // The ARGB int is in the upper 32 bits of the flavour's long.
        val themeAccent = (CatppuccinFlavors.MOCHA.peach ushr 32).toInt()

        val (red, redAccent) = coverAndAccent(activity, themeAccent)
        assertEquals(Color.RED, red)
        // The cover's swatch (#F80000 in 5-bit channels) moves half way toward Mocha's nearby accents in OKLab (red,
        // maroon), then 55% toward surface0: a muted red (worked out apart from the app's code).
        assertEquals(Integer.toHexString(redAccent), 0xFF7F474E.toInt(), redAccent)

        // Episode 101 plays to its end; 102 comes next with its blue cover.
        awaitOn(activity, "the play button") { root -> root.findViewWithTag<View>("player_play_pause") }.performClick()
        // 61 s covers episode 101's 60 s, so 102 plays next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(61_000))
        // Red's accent is passed too, so the wait ends only on blue's.
        val (blue, blueAccent) = coverAndAccent(activity, themeAccent, redAccent)
        assertEquals(Color.BLUE, blue)
        assertEquals(Integer.toHexString(blueAccent), 0xFF2E4381.toInt(), blueAccent)

        // 103's image is missing (404): the placeholder, and the theme's accent again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(61_000))
        // Waits until the stub has seen the request, so the placeholder below follows a load that
        // was tried.
        awaitOn(activity, "the request of 103's cover") { stub.requests.firstOrNull { it.startsWith("GET /library/metadata/103/thumb") } }
        // The placeholder and the theme's accent must hold together.
        awaitOn(activity, "the placeholder and the theme's accent") { root ->
            root.findViewWithTag<View>("player_cover_placeholder")
                ?.takeIf { (root.findViewWithTag<View>("player_accent").background as ColorDrawable).color == themeAccent }
        }
        // The cover view must still exist and show no drawable.
        assertEquals(null, activity.window.decorView.findViewWithTag<ImageView>("player_cover").drawable)
    }
}
