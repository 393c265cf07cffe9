// Stand-in for Media3's DownloadManager (Media3 is not served): keeps the app's downloads (one file
// each in the FileStore, fetched over okhttp by the app's DownloadTask), their states (see
// DownloadedItem) and the requirements (DownloadRequirements flags: 1 a network, 2 an unmetered one)
// that hold queued downloads back; a download stopped by them goes back to the queue. Requests
// arrive on [handler] (its own thread): message 7 adds a DownloadRequest, 8 removes a content id.
// Listeners are called on that thread. Completed downloads are listed again at the next start from
// a ".req" file beside each.
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import okhttp3.OkHttpClient

class DownloadHandler(private val context: Context, private val client: DownloadClient) {
    fun interface Listener {
        fun onDownloadChanged(download: DownloadedItem, removed: Boolean)
    }

    /** Media3's DownloadIndex: the downloads by id. */
    inner class Index {
        fun getDownload(id: String): DownloadedItem? = downloads[id]
    }

    private val downloads = ConcurrentHashMap<String, DownloadedItem>()
    private val tasks = HashMap<String, DownloadTask>()
    private val listeners = CopyOnWriteArrayList<Listener>()
    private var paused = false
    private var requirements = DownloadRequirements(1)

    /** Requests posted but not handled yet. */
    @Volatile
    @JvmField
    var pendingCount = 0

    @JvmField
    val handler = Handler(HandlerThread("downloads").apply { start() }.looper) { handle(it); true }

    @JvmField
    val episodeDao = Index()

    /**
     * Completed and failed ones are included, unlike Media3's current downloads, which leave out
     * terminal states.
     */
    val currentDownloads: Collection<DownloadedItem> get() = downloads.values

    init {
        client.fileStore.dir.listFiles { f -> f.name.endsWith(".req") }?.forEach { readIndexEntry(it) }
        context.registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    handler.post(::update)
                }
            },
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
        )
    }

    fun addListener(listener: Listener) {
        listeners += listener
    }

    fun setPaused(paused: Boolean) {
        handler.post { this.paused = paused; update() }
    }

    fun setRequirements(requirements: DownloadRequirements) {
        handler.post { this.requirements = requirements; update() }
    }

    fun addDownload(request: DownloadRequest) {
        pendingCount++
        handler.obtainMessage(7, request).sendToTarget()
    }

    fun removeDownload(id: String) {
        pendingCount++
        handler.obtainMessage(8, id).sendToTarget()
    }

    private fun handle(message: Message) {
        pendingCount--
        when (message.what) {
            7 -> {
                val request = message.obj as DownloadRequest
                val existing = downloads[request.episodeId]
                // A completed or running download stays; a failed one is queued again.
                if (existing == null || existing.state == 4) {
                    change(DownloadedItem(request, 0, -1, 0, DownloadedItem.Progress()))
                }
            }
            8 -> {
                // Removed at once, with no REMOVING state reported as in Media3.
                val download = downloads.remove(message.obj as String) ?: return
                tasks.remove(download.request.episodeId)?.cancelled = true
                file(download).delete()
                indexFile(download).delete()
                listeners.forEach { it.onDownloadChanged(download, true) }
            }
        }
        update()
    }

    private fun change(download: DownloadedItem) {
        downloads[download.request.episodeId] = download
        // Listeners run on the downloads thread; Media3 posts them to the thread that made the
        // manager.
        listeners.forEach { it.onDownloadChanged(download, false) }
    }

    private fun requirementsMet(): Boolean {
        // Only flags 1 and 2 count; Media3 also checks idle, charging and storage-not-low.
        val flags = requirements.requirements
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetworkInfo
        if (flags and 3 != 0 && (network == null || !network.isConnected)) return false
        return flags and 2 == 0 || !connectivity.isActiveNetworkMetered
    }

    /** Starts queued downloads, or sends running ones back to the queue, as pause and requirements allow. */
    private fun update() {
        val allowed = !paused && requirementsMet()
        for (download in downloads.values) {
            val id = download.request.episodeId
            // All queued downloads start together; Media3 runs three at most by default.
            if (download.state == 0 && allowed) {
                start(download)
            } else if (download.state == 2 && !allowed) {
                tasks.remove(id)?.cancelled = true
                change(DownloadedItem(download.request, 0, -1, 0, download.progress))
            }
        }
    }

    private fun start(download: DownloadedItem) {
        val request = download.request
        val progress = download.progress
        val task = DownloadTask(client, DataRequest(request.uri, 0, request.cacheKey())) { length, cached, _ ->
            progress.bytesDownloaded = cached
            progress.percentDownloaded = if (length > 0) cached * 100f / length else -1f
        }
        tasks[request.episodeId] = task
        change(DownloadedItem(request, 2, -1, 0, progress))
        thread(name = "download ${request.episodeId}") {
            val result = runCatching { task.cache() }
            handler.post { finished(request.episodeId, task, result) }
        }
    }

    private fun finished(id: String, task: DownloadTask, result: Result<Long>) {
        // A removed or stopped download's task ends here too: nothing to record.
        if (tasks[id] !== task) return
        tasks.remove(id)
        val download = downloads[id] ?: return
        val length = result.getOrNull()
        // One error fails the download; Media3 retries five times by default first.
        if (length == null) {
            file(download).delete()
            change(DownloadedItem(download.request, 4, -1, 1, download.progress))
        } else {
            download.progress.percentDownloaded = 100f
            writeIndexEntry(download)
            change(DownloadedItem(download.request, 3, length, 0, download.progress))
        }
        update()
    }

    private fun file(download: DownloadedItem) = client.fileStore.fileFor(download.request.cacheKey())

    private fun indexFile(download: DownloadedItem) = File(file(download).path + ".req")

    private fun writeIndexEntry(download: DownloadedItem) {
        val r = download.request
        indexFile(download).writeText(
            listOf(r.episodeId, r.uri.toString(), r.mimeType.orEmpty(), r.cacheKey(), String(r.data ?: ByteArray(0))).joinToString("\n"),
        )
    }

    private fun readIndexEntry(file: File) {
        val (id, uri, mime, key, data) = file.readText().split("\n")
        val request = DownloadRequest(id, Uri.parse(uri), mime.ifEmpty { null }, null, null, key, data.toByteArray(), null, null)
        val length = File(file.path.removeSuffix(".req")).length()
        downloads[id] = DownloadedItem(request, 3, length, 0, DownloadedItem.Progress().apply { bytesDownloaded = length; percentDownloaded = 100f })
    }

    companion object {
        private var instance: DownloadHandler? = null

        /** The app's download manager: one per Application, its files in <filesDir>/downloads. */
        @JvmStatic
        fun get(context: Context): DownloadHandler = get(context) { DownloadClient(FileStore.forDownloads(it), OkHttpClient()) }

        /** The app's download manager, made with [client] if there is none yet (the app's graph hands it the client with the server token). */
        @JvmStatic
        @Synchronized
        fun get(context: Context, client: (Context) -> DownloadClient): DownloadHandler {
            val app = context.applicationContext
            val current = instance
            if (current != null && current.context === app) return current
            return DownloadHandler(app, client(app)).also { instance = it }
        }
    }
}
