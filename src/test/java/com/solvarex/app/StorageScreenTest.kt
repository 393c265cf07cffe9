package com.solvarex.app

import android.os.Looper
import android.view.View
import com.solvarex.app.playback.download.AudioDownloadService
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import plexstub.PlexStubServer
import unnamed.PlexServerConfig
import unnamed.ServerConnector
import unnamed.ServerEndpoint
import unnamed.ServerType
import unnamed.SessionStore
import unnamed.SingletonComponentImpl

/**
 * Downloads and storage through the screens: two episodes of the Plex stand-in downloaded (one
 * already played there); Manage Downloads lists them and removes one; the Storage screen
 * (solvarex://settings/storage) shows the usage of downloads and cache, clears the cache, deletes
 * the played download, and keeps wifi-only and the auto-download choice in a new activity.
 */
@RunWith(RobolectricTestRunner::class)
class StorageScreenTest {
    private val app = RuntimeEnvironment.getApplication() as SolvaRexApplication
    private val graph = app.componentManager.component() as SingletonComponentImpl
    private val plex = PlexStubServer.start().apply {
        sections += PlexStubServer.Section("1", "Podcasts")
        episodes += PlexStubServer.Episode("e1", "1", "Show", "Pilot")
        episodes += PlexStubServer.Episode("e2", "1", "Show", "Finale", addedAt = 1_700_100_000L, viewCount = 1)
    }

    @After
    fun stop() = plex.stop()

    private fun open(route: String) = Robolectric.buildActivity(MainActivity::class.java, StartApp.startIntent(route)).setup().get()

    /** Runs the main looper, and the download service for what was sent to it, as the system would. */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            if (intent.component?.className == AudioDownloadService::class.java.name) {
                Robolectric.buildService(AudioDownloadService::class.java, intent).create().startCommand(0, 1)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(activity: MainActivity) =
        StringBuilder().also { StartApp.describe(activity.window.decorView, 0, it) }.toString()

    /** The screen once it shows [part] (downloads, store and file work finish off the main thread). */
    private fun screenWith(activity: MainActivity, part: String, present: Boolean = true): String {
        var shown = ""
        for (i in 0 until 250) {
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

    @Test
    fun downloadsListedRemovedAndStorageCleaned() {
        runBlocking {
            ServerConnector(SessionStore(app), graph.plexTokenSourceProvider.get(), graph.libraryServerProvider.get()).addServer(
                PlexServerConfig("stub-machine-1", "account", 1001L, ServerEndpoint(plex.url, ServerType.PLEX, "stub-server-token-1")),
            )
            val library = graph.podcastRepositoryProvider.get()
            library.syncPodcasts(false)
            library.refreshAllPodcasts(true)
            app.downloadRepository.enqueueAll("1:Show", listOf("e1", "e2"))
        }

        val downloads = open("settings/downloads")
        screenWith(downloads, "Finale")
        var shown = screenWith(downloads, "Pilot")
        click(downloads, "manage_downloads_row_e1")
        screenWith(downloads, "\u201cPilot\u201d will be removed from this device.")
        click(downloads, "manage_downloads_delete_confirm")
        shown = screenWith(downloads, "Pilot", present = false)
        assertTrue(shown, shown.contains("Finale"))

        // Cache: an image and some metadata.
        File(app.cacheDir, "image_cache").mkdirs()
        File(app.cacheDir, "image_cache/cover.jpg").writeBytes(ByteArray(2048))
        File(app.cacheDir, "show_notes.json").writeBytes(ByteArray(1024))

        val storage = open("settings/storage")
        shown = screenWith(storage, "1 episodes")
        println(shown)
        click(storage, "clear_cache_row")
        println(text(storage))
        click(storage, "clear_cache_confirm")
        shown = screenWith(storage, "Nothing cached yet.")
        assertFalse(File(app.cacheDir, "image_cache/cover.jpg").exists())

        click(storage, "delete_played_row")
        println(text(storage))
        click(storage, "delete_played_confirm")
        shown = screenWith(storage, "Nothing downloaded.")
        println(shown)

        click(storage, "wifi_only")
        click(storage, "auto_download_row")
        click(storage, "auto_download_3")
        screenWith(storage, "Keep the newest 3 episodes of every podcast.")
        shown = screenWith(open("settings/storage"), "Keep the newest 3 episodes of every podcast.")
        assertTrue(shown, shown.contains("[x] "))
    }
}
