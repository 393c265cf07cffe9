// Stand-in pieces for Ktor's ContentNegotiation response transform as the decompiled
// ResponseBodyReader reads them (the served plugin does this work for the app's client): the
// response view, the charset lookup and the conversion of a body with the registered converters.
package unnamed

import io.ktor.client.request.HttpRequest
import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.Url
import io.ktor.http.charset
import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A function of five arguments (the decompiled suspend lambdas of arity 4 plus continuation). */
typealias FiveArgFunction = Function5<Any?, Any?, Any?, Any?, Any?, Any?>

/** Ktor's HttpResponse: headers() and call().client().settings() = the request URL. */
class HttpResponseView(val response: HttpResponse) {
    fun headers(): Headers = response.headers

    fun call(): ResponseCallView = ResponseCallView(response.call)
}

class ResponseCallView(val call: HttpClientCall) {
    fun client(): ResponseRequestView = ResponseRequestView(call.request)
}

class ResponseRequestView(val request: HttpRequest) {
    fun settings(): Url = request.url
}

object CharsetLookup {
    /** The charset parameter of the content type, or null. */
    @JvmStatic
    fun charsetOf(contentType: ContentType): Charset? = contentType.charset()
}

object DefaultCharsets {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}

object BodyTransforms {
    /**
     * Converts a response body: null unless the body is a channel of a type not ignored; else the
     * first non-null result of the registered converters. Suspends through [continuation].
     */
    @JvmStatic
    fun transform(
        ignoredTypes: Set<Any?>,
        converters: List<Any?>,
        url: Any?,
        type: TypeInfo?,
        body: Any?,
        contentType: ContentType,
        charset: Charset,
        continuation: Continuation<Any?>,
    ): Any? {
        val convert: suspend () -> Any? = convert@{
            if (body !is ByteReadChannel || type == null || type.type in ignoredTypes) return@convert null
            // Every ContentConverter is tried whatever the content type; Ktor's plugin tries only
            // converters registered for a matching type.
            for (converter in converters) {
                if (converter is ContentConverter) {
                    converter.deserialize(charset, type, body)?.let { return@convert it }
                }
            }
            null
        }
        return convert.startCoroutineUninterceptedOrReturn(continuation)
    }
}
