// Stand-in for Media3's MetadataRetriever builder and retriever (Media3 is not served), as
// MultiSuspendLambda case 4 uses them: ChapterFetch names the item and the download store,
// FutureHolder reads its track metadata (MetadataReader) into a future and is closed after use.
package unnamed

import java.io.Closeable
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class ChapterFetch(val request: MediaEntry, val source: FileStore)

class FutureHolder(private val fetch: ChapterFetch) : Closeable {
    fun future(): Future<TrackGroupArray> = try {
        CompletableFuture.completedFuture(MetadataReader.read(fetch.source, fetch.request))
    } catch (e: Exception) {
        CompletableFuture.failedFuture(e)
    }

    override fun close() {}
}
