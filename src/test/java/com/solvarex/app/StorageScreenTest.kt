package com.solvarex.app

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import com.solvarex.app.playback.download.AudioDownloadService
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import plexstub.PlexStubServer
import unnamed.DownloadPending
import unnamed.DownloadStatusDone
import unnamed.PlexServerConfig
import unnamed.ServerConnector
import unnamed.ServerEndpoint
import unnamed.ServerType
import unnamed.SessionStore
import unnamed.SingletonComponentImpl

/**
 * Downloads and storage through the screens: two episodes of the Plex stand-in downloaded (one
 * played there; the other from the podcast's details screen, its row's Download); the Storage screen (solvarex://settings/storage) shows the usage of downloads and
 * cache and opens Manage Downloads, which lists them and removes one; Storage clears the cache and
 * deletes the played download; with Wi-Fi only on, the auto-download picked there waits on a
 * metered network and goes on Wi-Fi; both settings are kept in a new activity.
 */
@RunWith(RobolectricTestRunner::class)
class StorageScreenTest {
    private val app = RuntimeEnvironment.getApplication() as SolvaRexApplication
    private val graph = app.componentManager.component() as SingletonComponentImpl
    private val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
    private val plex = PlexStubServer.start().apply {
        sections += PlexStubServer.Section("1", "Podcasts")
        episodes += PlexStubServer.Episode("e1", "1", "Show", "Pilot")
        // Finale has viewCount 1, so it is the played episode and Pilot is the unplayed one.
        episodes += PlexStubServer.Episode("e2", "1", "Show", "Finale", addedAt = 1_700_100_000L, viewCount = 1)
    }

    @After
    fun stop() = plex.stop()

    private fun open(route: String) = Robolectric.buildActivity(MainActivity::class.java, StartApp.startIntent(route)).setup().get()

    /** Runs the main looper, and the download service for the requests sent to it, as the system would. */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every started service. Only AudioDownloadService requests are run; other services
        // are taken off the queue and dropped.
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            if (intent.component?.className == AudioDownloadService::class.java.name) {
                Robolectric.buildService(AudioDownloadService::class.java, intent).create().startCommand(0, 1)
            }
        }
        // Idles again for the work the download service posted while handling its commands.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(activity: MainActivity) = StringBuilder().also { StartApp.describe(activity.window.decorView, 0, it) }.toString()

    /** The screen once it shows [part] (or no longer does): downloads, stores and files change off the main thread. */
    private fun screenWith(activity: MainActivity, part: String, present: Boolean = true): String {
        var shown = ""
        // At most 500 rounds with a 20 ms pause, about 10 s, before the test fails.
        for (i in 0 until 500) {
            idle()
            shown = text(activity)
            if (shown.contains(part) == present) return shown
            Thread.sleep(20)
        }
        throw AssertionError((if (present) "" else "no ") + part + " in\n" + shown)
    }

    private fun click(activity: MainActivity, tag: String) {
        val view = activity.window.decorView.findViewWithTag<View>(tag)
        assertNotNull("no view tagged $tag in\n" + text(activity), view)
        view.performClick()
        idle()
    }

    /**
     * The network info is marked available and connected. Only the type (Wi-Fi or mobile) changes
     * between calls.
     */
    private fun connect(type: Int) = network.setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED),
    )

    @Test
    fun storageShowsUsageManagesDownloadsCleansUpAndKeepsSettings() {
        // Starts on Wi-Fi so the first downloads are not held back by a metered network.
        connect(ConnectivityManager.TYPE_WIFI)
        // Signed in to the stand-in's server, its library synced, both episodes downloaded (through the app's graph).
        runBlocking {
            ServerConnector(SessionStore(app), graph.plexTokenSourceProvider.get(), graph.libraryServerProvider.get()).addServer(
                PlexServerConfig("stub-machine-1", "account", 1001L, ServerEndpoint(plex.url, ServerType.PLEX, "stub-server-token-1")),
            )
            graph.podcastRepositoryProvider.get().syncPodcasts(false)
            graph.podcastRepositoryProvider.get().refreshAllPodcasts(true)
            app.downloadRepository.enqueueAll("1:Show", listOf("e2"))
        }
        // The Pilot from the podcast's details screen: its row's Download.
        val details = open("podcast/1:Show")
        screenWith(details, "Pilot")
        click(details, "episode_download_e1")
        // Polls until the Pilot's download is done. The assert below turns a timeout into a
        // failure.
        for (i in 0 until 500) {
            idle()
            if (app.downloadRepository.downloadState.downloads.value["e1"] is DownloadStatusDone) break
            Thread.sleep(20)
        }
        assertTrue(app.downloadRepository.downloadState.downloads.value["e1"] is DownloadStatusDone)
        File(app.cacheDir, "image_cache").mkdirs()
        // 2048 bytes of images and 1024 of metadata. The screen should show 2.0 KB, 1.0 KB and 3.0
        // KB in all.
        File(app.cacheDir, "image_cache/cover.jpg").writeBytes(ByteArray(2048))
        File(app.cacheDir, "show_notes.json").writeBytes(ByteArray(1024))

        val storage = open("settings/storage")
        var shown = screenWith(storage, "2 episodes \u00b7 8 B")
        // "1 already played" refers to Finale, whose viewCount is 1.
        for (part in listOf("Images\n2.0 KB", "Metadata\n1.0 KB", "3.0 KB of images and metadata.", "1 already played.")) {
            assertTrue("$part in\n$shown", shown.contains(part))
        }

        // Manage Downloads, from the Storage screen: lists both, removes the Pilot.
        click(storage, "downloaded_episodes_row")
        shown = screenWith(storage, "Pilot\n")
        assertTrue(shown, shown.contains("Finale\n"))
        click(storage, "manage_downloads_row_e1")
        screenWith(storage, "\u201cPilot\u201d will be removed from this device.")
        click(storage, "manage_downloads_delete_confirm")
        screenWith(storage, "Pilot\n", present = false)
        // Removing the download from the screen must also delete its file under
        // filesDir/downloads.
        assertFalse(File(app.filesDir, "downloads").list()!!.any { it.contains("e1") })
        click(storage, "back")
        screenWith(storage, "1 episodes \u00b7 4 B")

        click(storage, "clear_cache_row")
        click(storage, "clear_cache_confirm")
        screenWith(storage, "Nothing cached yet.")
        assertFalse(File(app.cacheDir, "image_cache/cover.jpg").exists())

        click(storage, "delete_played_row")
        screenWith(storage, "Removes 1 downloaded episodes you've already finished.")
        click(storage, "delete_played_confirm")
        // Deleting played downloads removes Finale, and the Pilot was already removed, so nothing
        // is left.
        screenWith(storage, "Downloaded episodes Nothing downloaded.")

        // Wi-Fi only on a metered network: the auto-download of the newest 3 (the unplayed Pilot) waits, then goes on Wi-Fi.
        connect(ConnectivityManager.TYPE_MOBILE)
        click(storage, "wifi_only")
        screenWith(storage, "[x] ")
        click(storage, "auto_download_row")
        click(storage, "auto_download_3")
        screenWith(storage, "Keep the newest 3 episodes of every podcast.")
        for (i in 0 until 500) {
            idle()
            // The download is Pending and not Done, which shows the Wi-Fi-only setting holding it
            // on the mobile network.
            if (app.downloadRepository.downloadState.downloads.value["e1"] == DownloadPending) break
            Thread.sleep(20)
        }
        assertEquals(DownloadPending, app.downloadRepository.downloadState.downloads.value["e1"])
        screenWith(storage, "Downloaded episodes Nothing downloaded.")
        connect(ConnectivityManager.TYPE_WIFI)
        // The connectivity broadcast is sent explicitly so that whatever listens for network
        // changes sees the switch to Wi-Fi.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        screenWith(storage, "1 episodes \u00b7 4 B")

        // A new activity must still show both settings, so they are read back from storage rather
        // than from the old screen.
        shown = screenWith(open("settings/storage"), "Keep the newest 3 episodes of every podcast.")
        assertTrue(shown, shown.contains("[x] "))
    }
}
