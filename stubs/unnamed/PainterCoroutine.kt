// Stand-in for Coil Compose's painter collection job (Coil is not served): for each model the
// painter is given (the latest wins), loads its request with the painter's defaults and shows the
// result's state.
package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class PainterCoroutine(
    private val painter: AsyncImagePainter,
    @Suppress("unused") private val model: ImageModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (painter.modelState as Flow<ImageModel>)
            .mapLatest { input ->
                val request = AsyncImagePainter.withDefaults(painter, input.request, false)
                input.imageLoader.execute(request).toState()
            }
            .collect { AsyncImagePainter.updateState(painter, it) }
    }
}

private fun LoadResult.toState(): AsyncImageState = when (this) {
    is CompletedResult -> SuccessState(bitmap.asPainter(), this)
    is ErrorResult -> ErrorState(image()?.asPainter(), this)
    else -> error("Unknown result: $this")
}

/** A bitmap's painter: all of it, at its own size. */
fun Bitmap.asPainter(): Painter = BitmapPainter(ImageBitmap(this), (width.toLong() shl 32) or height.toLong())
