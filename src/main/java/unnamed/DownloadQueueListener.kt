package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The Application's process-lifecycle observer for the download queue (kind 0): while the app is
 * in the background, [DownloadRepository] posts its requests to the download handler directly;
 * when the app comes to the foreground, the queue is resumed so the requests posted meanwhile run.
 */
class DownloadQueueListener(private val kind: Int, private val repository: DownloadRepository) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        // Resumes only when something is pending, so the paused state of an empty queue is left as
        // it is. Kinds other than 0 do nothing here.
        if (kind == 0 && repository.downloads.pendingCount > 0) repository.downloads.setPaused(false)
    }
}
