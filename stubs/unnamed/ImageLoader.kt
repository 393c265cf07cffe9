// Stand-in for Coil's ImageLoader (Coil is not served): loads an image request's data over OkHttp
// (CallFactoryNetworkClient), decodes it with BitmapFactory (ProcessorFactory's decoder) and keeps
// the bitmaps in a memory cache keyed by the data, so a second request for the same image is
// answered from memory.
package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class ImageLoader(val context: Context, callFactory: OkHttpClient) {
    /** Sized as the first commit sizes Coil's memory cache (BackgroundTask kind 21: a fifth of the memory class, 15% on low-RAM devices). */
    val memoryCache = BackgroundTask(21, LoaderBuilder(context)).invoke() as MemoryCache
    private val network = CallFactoryNetworkClient(callFactory)
    private val decoders = ProcessorFactory(i85(4), fl1.INSTANCE)

    suspend fun execute(request: ImageRequest): LoadResult {
        val data = request.data ?: return ErrorResult(request, IllegalStateException("The request's data is null."))
        // The cache key is only the data as text, so loads at other sizes share one entry; Coil's
        // memory cache key also holds the size.
        val key = data.toString()
        memoryCache[key]?.let { return CompletedResult(it, request, true, false) }
        @Suppress("UNCHECKED_CAST")
        (request.target as Function1<Any?, Any?>?)?.invoke(request.placeholder.image)
        return try {
            val size = request.sizeResolver.awaitPending()
            val options = uy3(request.context, size, request.scale, request.precision, request.extras)
            val bytes = withContext(Dispatchers.IO) {
                network.execute(NetworkRequest(key)) { response ->
                    if (response.code !in 200..299) throw IllegalStateException("HTTP ${response.code}: $key")
                    response.body
                }
            }
            val bitmap = withContext(Dispatchers.IO) { decoders.a(hm5(bytes), options).decode() }
            memoryCache[key] = bitmap
            CompletedResult(bitmap, request, false, false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult(request, e)
        }
    }
}
