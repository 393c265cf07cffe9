package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Response

/** Executes network requests through an OkHttp call factory. */
@JvmInline
value class CallFactoryNetworkClient(val callFactory: OkHttpClient) {

    /**
     * The response stays open only while block runs.
     */
    suspend fun <T> execute(
        request: NetworkRequest,
        block: suspend (NetworkResponse) -> T,
    ): T {
        val call = callFactory.newCall(request.toRequest())
        // Suspends until the enqueued call calls back; cancelling the coroutine cancels the
        // underlying call so the request does not keep running.
        val response = suspendCancellableCoroutine<Response> { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(ContinuationCallback(continuation))
        }
        // The response is closed once the block has consumed it.
        return response.use { block(it.toNetworkResponse()) }
    }
}
