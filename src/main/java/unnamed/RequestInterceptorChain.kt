/*
 * Converts HTTP bodies with a kotlinx StringFormat, giving the registered decoders the first
 * chance. executeChain reads the whole channel, offers it to each decoder in turn, and otherwise
 * decodes the text with a serializer for the requested type. decodeResponse works in the other
 * direction: the first non-null outgoing body from the decoders wins, and otherwise the value is
 * encoded to text.
 */
package unnamed

import io.ktor.http.ContentType as MediaType
import io.ktor.http.content.OutgoingContent as OutgoingBody
import io.ktor.http.content.TextContent as TextBody
import io.ktor.serialization.JsonConvertException as ConvertException
import io.ktor.util.reflect.TypeInfo as BodyType
import io.ktor.utils.io.ByteReadChannel as InputChannel
import kotlinx.io.Source as PacketSource
import kotlinx.serialization.SerializationException as SerializationError
import kotlinx.serialization.StringFormat as TextFormat
import unnamed.SourceText as Extensions
import java.nio.charset.Charset

class RequestInterceptorChain(
    val converter: TextFormat,
) {
    val interceptors: ArrayList<BodyDecoder>

    init {
        // One decoder is added per registry provider, each built from the same converter.
        val list = ArrayList<BodyDecoder>()
        for (provider in ConverterRegistry.providers) {
            list.add(BodyDecoder(converter))
        }
        interceptors = list
    }

    suspend fun executeChain(charset: Charset, type: BodyType, channel: InputChannel): Any? {
        val source = ChannelReads.readAll(channel) as PacketSource

        for (decoder in interceptors) {
            // Each decoder reads through its own PeekSource over the shared source, while the
            // fallback reads text from the source itself.
            val peek = PeekSource(source)
            val decoded = decoder.decode(charset, type, peek)
            if (decoded != null) return decoded
        }

        val serializer = Serializers.forType(converter.module, type)
        try {
            return converter.decode(serializer, Extensions.readText(source, charset, 2))
        } catch (e: Throwable) {
            // Any decode failure surfaces as ConvertException, with the original exception as its
            // cause.
            throw ConvertException("Illegal input: ${e.message}", e)
        }
    }

    suspend fun decodeResponse(contentType: MediaType, charset: Charset, type: BodyType, value: Any?): Any {
        val module = converter.module
        val fromInterceptors = FlowOps.firstOrNull(
            SerializeFlow(ListFlow(3, interceptors), contentType, charset, type, value),
            NonNullFilter(2, null, 4)
        ) as OutgoingBody?
        if (fromInterceptors != null) {
            return fromInterceptors
        }

        val serializer = try {
            Serializers.forType(module, type)
        } catch (e: SerializationError) {
            // If no serializer is found for the declared type, one is chosen from the runtime
            // value instead.
            Serializers.guess(value, module)
        }
        val text = converter.encode(serializer, value)
        // The content type is sent with the charset that was used for encoding.
        return TextBody(text, MediaTypes.withCharset(contentType, charset))
    }
}
