package com.solvarex.app.playback.download

import android.app.Service
import android.content.Intent
import android.os.IBinder
import unnamed.DownloadHandler
import unnamed.DownloadRequest

/**
 * The app's download service (Media3's DownloadService): takes the add and remove requests
 * DownloadRepository sends while the app is started and hands them to the app's download manager.
 */
class AudioDownloadService : Service() {
    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val downloads = DownloadHandler.get(this)
        when (intent?.action) {
            ACTION_ADD -> {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<DownloadRequest>("download_request")?.let(downloads::addDownload)
                // Downloads are unpaused after an add, so a paused manager starts the new request.
                // A remove leaves the pause state as it is.
                downloads.setPaused(false)
            }
            ACTION_REMOVE -> intent.getStringExtra("content_id")?.let(downloads::removeDownload)
        }
        // The service is not restarted after the process is killed. Requests that were never
        // delivered are lost, not replayed.
        return START_NOT_STICKY
    }

    companion object {
        /**
         * The action strings use Media3's download-service namespace. Senders must use exactly
         * these values, or the request falls through the when and is ignored.
         */
        const val ACTION_ADD = "androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD"
        const val ACTION_REMOVE = "androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD"
    }
}
