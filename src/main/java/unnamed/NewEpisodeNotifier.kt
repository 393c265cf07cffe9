/*
 * Turns the episodes found by a sync into local notifications. notifyNewEpisodes first reads the
 * first-sync flag from SyncController, then checks the notification permission and makes sure the
 * channel exists. It then builds either one per-episode notification or one inbox-style summary.
 * buildPendingIntent gives each notification a deep link into the app through a task stack, and
 * postNotification posts it, swallowing a permission refusal.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import android.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.edit
import com.solvarex.app.R
import kotlinx.coroutines.flow.first

/**
 * Posts local notifications when new episodes are inserted during a sync.
 * Nothing is posted when [notifyNewEpisodes] is called with an empty list.
 */
class NewEpisodeNotifier(
    val context: Context,
    val syncController: SyncController,
) {

    /**
     * Posts a notification for the new episodes (or a summary when there are
     * several), unless no sync has completed yet — in that case it only
     * records that the first sync completed and suppresses the notification.
     */
    suspend fun notifyNewEpisodes(newItems: List<EpisodeItem>) {
        // Reads the flow's current value once; while it is false, every item of this call is
        // suppressed, whatever the list size.
        val firstSync = syncController.firstSyncCompleted.first().not()
        if (firstSync) {
            // Storing the key lets the next call pass this check; because this comes before the
            // empty check, even a first sync that found nothing marks completion.
            syncController.context.dataStore.edit { prefs ->
                prefs[SyncController.FIRST_SYNC_COMPLETED_KEY] = true
            }
            if (DebugFlags.logging) {
                Log.d("SolvaRex/sync/notifier", "first sync — priming notifier, ${newItems.size} suppressed")
            }
            return
        }
        if (newItems.isEmpty()) return

        // On API 33 and above, posting needs the runtime permission; without it the call returns
        // before the channel is created or anything is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
        ) {
            if (DebugFlags.logging) {
                Log.d("SolvaRex/sync/notifier", "POST_NOTIFICATIONS not granted — skipping ${newItems.size}")
            }
            return
        }

        val helper = NotificationManagerCompat.from(context)
        if (helper.getNotificationChannel(CHANNEL_ID) == null) {
            val channel = NotificationChannel(CHANNEL_ID, "New episodes", 3)
            channel.description = "Notifies when there are new episodes for your podcasts."
            helper.createNotificationChannel(channel)
        }

        if (newItems.size == 1) {
            val new = newItems.first()
            // The request code is the hash of the episode id, so each episode's link gets its own
            // PendingIntent slot.
            val pending = buildPendingIntent(
                uri = Uri.parse("solvarex://podcast/${new.podcastId}"),
                requestCode = new.episodeId.hashCode(),
            )
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pending)
                .setAutoCancel(true)
                .setContentTitle("New episode")
                .setContentText("${new.episodeTitle} · ${new.podcastTitle}")
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(new.episodeTitle),
                )
                .setSubText(new.podcastTitle)
                .build()
            // SINGLE_ID is fixed, so a later single-episode post replaces the earlier one rather
            // than stacking.
            postNotification(SINGLE_ID, notification, "single ${new.episodeId}")
        } else {
            val pending = buildPendingIntent(
                uri = Uri.parse("solvarex://playlist/smart:new_releases"),
                requestCode = SUMMARY_ID,
            )
            val inboxStyle = NotificationCompat.InboxStyle()
            // Only the first SUMMARY_SAMPLE_LINES items become lines: with 7 new items the title
            // reads "7 new episodes" and five lines are shown.
            newItems.take(SUMMARY_SAMPLE_LINES).forEach { e ->
                inboxStyle.addLine("${e.episodeTitle} · ${e.podcastTitle}")
            }
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pending)
                .setAutoCancel(true)
                .setContentTitle("${newItems.size} new episodes")
                .setContentText("Tap to open Recently Added")
                .setStyle(inboxStyle)
                .build()
            // Summaries also reuse one id and replace any earlier summary, but they use a
            // different id from single posts, so one of each can be shown at once.
            postNotification(SUMMARY_ID, notification, "summary ${newItems.size}")
        }
    }

    fun buildPendingIntent(uri: Uri, requestCode: Int): PendingIntent {
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // Pinning the package keeps the view intent from resolving to another app that handles
            // the same scheme.
            setPackage(context.packageName)
        }
        // The task stack adds the target's declared parent activities, so Back from the deep link
        // stays inside the app.
        return TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(intent)
            getPendingIntent(
                requestCode,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )!!
        }
    }

    /**
     * The lint warning is suppressed because the caller checks the permission; the catch covers
     * the permission being revoked between that check and this post.
     */
    @SuppressLint("MissingPermission")
    fun postNotification(id: Int, n: Notification, logTag: String) {
        try {
            NotificationManagerCompat.from(context).notify(id, n)
            if (DebugFlags.logging) Log.d("SolvaRex/sync/notifier", "posted $logTag")
        } catch (e: SecurityException) {
            if (DebugFlags.logging) {
                Log.w("SolvaRex/sync/notifier", "post $logTag denied at call time", e)
            }
        }
    }

    companion object {
        private const val CHANNEL_ID = "new_episodes"
        private const val SINGLE_ID = 4001
        private const val SUMMARY_ID = 4002
        private const val SUMMARY_SAMPLE_LINES = 5
    }
}
