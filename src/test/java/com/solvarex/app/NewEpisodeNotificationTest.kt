package com.solvarex.app

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import java.util.regex.Pattern
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import plexstub.PlexStubServer
import unnamed.PlexHttp

/**
 * New-episode notices from the background work as it runs by itself after a sign-in through Connect Plex: the first
 * sync (the start-time check and the periodic sync run at once) posts nothing; later syncs post one episode with a link
 * to its podcast, or one summary that opens New Releases.
 */
@RunWith(RobolectricTestRunner::class)
class NewEpisodeNotificationTest {
    private val stub = PlexStubServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopStub() {
        System.clearProperty(PlexHttp.URL_PROPERTY)
        stub.stop()
    }

    private fun screen(activity: MainActivity) = StringBuilder().also { StartApp.describe(activity.window.decorView, 0, it) }.toString()

    /** The notices posted once the main clock has run on by [time], the work it starts ending meanwhile. */
    private fun noticesAfter(time: Duration): List<Notification> {
        val end = SystemClock.uptimeMillis() + time.toMillis()
        StartApp.runClockUntil(Duration.ofSeconds(30)) { SystemClock.uptimeMillis() >= end }
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    }

    private fun Notification.text(key: String) = extras.getCharSequence(key).toString()

    private fun Notification.link() = shadowOf(contentIntent).savedIntents.last().dataString

    private fun addEpisode(key: String, title: String) = stub.episodes.add(PlexStubServer.Episode(key, "1", "Night Owls", title))

    @Test
    fun theFirstSyncAfterSignInIsSilentAndLaterOnesNotify() {
        System.setProperty(PlexHttp.URL_PROPERTY, stub.url)
        // POST_NOTIFICATIONS is a runtime permission; it is granted here so notices can be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        stub.sections.add(PlexStubServer.Section("1", "Podcasts"))
        listOf("Barn owls", "Little owls", "Eagle owls").forEachIndexed { i, title -> addEpisode("e$i", title) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartApp.startIntent("connect_plex")).setup().get()
        StartApp.click(activity, "plex_sign_in")
        StartApp.runClockUntil(Duration.ofMillis(100)) { screen(activity).contains("Code: ") }
        stub.approve(Pattern.compile("Code: (\\S+)").matcher(screen(activity)).also { it.find() }.group(1))
        StartApp.runClockUntil(Duration.ofMillis(100)) { screen(activity).contains("[Connect Plex]") }

        // The three episodes already on the server at sign-in produce no notice.
        assertEquals(0, noticesAfter(Duration.ofMinutes(5)).size)

        addEpisode("e3", "Snowy owls")
        // 125 min of clock lets a later periodic sync run and find the one new episode.
        val single = noticesAfter(Duration.ofMinutes(125)).single()
        assertEquals("Snowy owls · Night Owls", single.text(Notification.EXTRA_TEXT))
        assertEquals("solvarex://podcast/1:Night Owls", single.link())

        addEpisode("e4", "Tawny owls")
        addEpisode("e5", "Scops owls")
        // A notice posted earlier may still be listed, so only the summary is picked out by its
        // title.
        val summary = noticesAfter(Duration.ofHours(2)).single { it.text(Notification.EXTRA_TITLE) == "2 new episodes" }
        assertEquals("solvarex://playlist/smart:new_releases", summary.link())
    }
}
