/*
 * Reads a response body as a five-argument suspend block. invoke builds a fresh instance whose
 * completion is the fifth argument, stores the response, body channel and type info in fields, and
 * starts it. The first step derives a content type and charset from the Content-Type header and
 * hands everything to BodyTransforms.transform, with the block itself as the continuation. The
 * second step returns whatever that call resumes with.
 */
package unnamed

import io.ktor.http.ContentType.Companion as ContentTypes
import io.ktor.util.reflect.TypeInfo as TypeDescriptor
import io.ktor.utils.io.ByteReadChannel as RawBody
import kotlin.coroutines.Continuation
import unnamed.Coroutines as CoroutineSupport
import unnamed.SuspendLambdaBase as SuspendBlock

class ResponseBodyReader(
    val converter: StateScope,
    completion: Continuation<Any?>?,
    val interceptors: List<Any?>,
    val skipped: Set<Any?>,
) : SuspendBlock(
    5,
    completion,
),
    FiveArgFunction {
    var label: Int = 0
    var request: HttpResponseView? = null
    var cache: RawBody? = null
    var decoder: TypeDescriptor? = null

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
    ): Any? {
        val reader =
            ResponseBodyReader(
                converter,
                p5 as Continuation<Any?>?,
                interceptors,
                skipped,
            )

        reader.request =
            p2 as HttpResponseView
        reader.cache =
            p3 as RawBody
        reader.decoder =
            p4 as TypeDescriptor

        return reader.invokeSuspend(
            Unit,
        )
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val scope = this.request
        val call = this.cache
        val schema = this.decoder
        // label is 0 on the first run and 1 once transform has been called, so a resume goes
        // straight to returning the transform's result.
        val label = label
        val current = scope

        when (label) {
            0 -> {
                CoroutineSupport.throwOnFailure(p0)
                val request = current!!
                val currentType =
                    request
                        .headers()
                        .get(
                            "Content-Type",
                        )
                val contentType = currentType?.let(ContentTypes::parse)
                // When the header is absent, the block returns null without calling transform.
                val destination =
                    contentType ?: return null
                val charset = CharsetLookup.charsetOf(destination)

                // When CharsetLookup finds no charset in the content type, for example a plain
                // application/json header, DefaultCharsets.DEFAULT is used.
                val receiver = charset ?: DefaultCharsets.DEFAULT
                val op: Any? =
                    request
                        .call()
                        .client()
                        .settings()
                // The fields are cleared once they are read into locals, so a suspended block no
                // longer holds the response or the channel; label 1 is set before the call in case
                // transform suspends.
                this.request = null
                this.cache = null
                this.decoder = null
                this.label = 1
                return BodyTransforms
                    .transform(
                        skipped,
                        interceptors,
                        op,
                        schema,
                        call,
                        destination,
                        receiver,
                        this,
                    )
            }

            1 -> {
                CoroutineSupport.throwOnFailure(p0)
                return p0
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine",
            )
        }
    }
}
