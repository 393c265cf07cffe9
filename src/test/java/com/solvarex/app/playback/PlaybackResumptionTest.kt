package com.solvarex.app.playback

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.QueueItemEntity
import unnamed.awaitMain
import unnamed.openAppDatabase

/**
 * Playback resumption: a Play sent to the player service's session (a headset's or the system's
 * media button) while its player holds no items and no controller of the app restored a queue into
 * it plays the saved queue from where it was left; with nothing saved the player stays empty.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackResumptionTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Sends a Play key-down media button to a newly created service, as a headset or the system
     * would.
     */
    private fun pressPlay(): PlayerService = Robolectric.buildService(PlayerService::class.java).create()
        .withIntent(Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)))
        .startCommand(0, 1).get()

    @Test
    fun playOnAnEmptyPlayerResumesTheSavedQueue() {
        // A 3-byte file serves as the audio source for both saved items.
        val audio = Uri.fromFile(File(context.filesDir, "e.mp3").apply { writeBytes(byteArrayOf(1, 2, 3)) }).toString()
        runBlocking {
            openAppDatabase(context).episodeDao().replaceAll(listOf(
                QueueItemEntity(0, "101", "7:show", "Episode one", "A show", null, 1_800_000L, audio, "audio/mpeg", 300_000L),
                QueueItemEntity(1, "102", "7:show", "Episode two", "A show", null, 1_800_000L, audio, "audio/mpeg", 0L),
            ))
        }
        // The app's controller connects to the first service and restores the queue into it; then the app is closed.
        val first = Robolectric.buildService(PlayerService::class.java).create()
        // Waits until the first service's player holds both saved items before closing it, so the
        // restore has run once.
        awaitMain { first.get().player.mediaItemCount == 2 }
        first.destroy()

        val player = pressPlay().player
        awaitMain { player.isPlaying }
        assertEquals(listOf("101", "102"), (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId })
        // 300_000 ms (5 min) is the position saved with the first item.
        assertEquals(300_000L, player.currentPosition)
    }

    @Test
    fun playWithNothingSavedLeavesThePlayerEmpty() {
        val player = pressPlay().player
        // Play sets playWhenReady even though there is nothing to play, and the player keeps zero
        // items.
        awaitMain { player.playWhenReady }
        assertEquals(0, player.mediaItemCount)
    }
}
