package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The player session's artwork loader: loads an episode's artwork through the app's image loader
 * (its memory cache is shared with the screens). Its scope ends with the service.
 */
class ArtworkLoader(private val context: Context, private val imageLoader: ImageLoader) : BitmapLoaderBase() {
    /**
     * Cancelling this scope stops loads still running.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The future is completed on the main dispatcher. Any result other than CompletedResult fails
     * it with an IllegalStateException naming the URI.
     */
    override fun loadBitmap(uri: Uri): ListenableFuture<Bitmap> {
        val future = SettableFuture.create<Bitmap>()
        scope.launch {
            // The request's data is the URI's string form.
            val request = ImageRequestBuilder(context).apply { data = uri.toString() }.a()
            when (val result = imageLoader.execute(request)) {
                is CompletedResult -> future.set(result.bitmap)
                else -> future.setException(IllegalStateException("Artwork not loaded: $uri"))
            }
        }
        return future
    }
}
