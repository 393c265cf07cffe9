package unnamed

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.withCharset
import io.ktor.serialization.kotlinx.KotlinxSerializationExtension
import io.ktor.serialization.kotlinx.KotlinxSerializationExtensionProvider
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.io.Source
import kotlinx.serialization.KSerializer
import kotlinx.serialization.StringFormat
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import java.nio.charset.Charset
import java.util.ServiceLoader
import kotlin.coroutines.Continuation

// What RequestInterceptorChain (ktor's kotlinx-serialization content converter) stands on: ktor
// keeps its own versions of these internal to its converter.

/** The serializers module of the converter's format. */
val StringFormat.module: SerializersModule get() = serializersModule

fun StringFormat.decode(serializer: KSerializer<*>, text: String): Any? = decodeFromString(serializer, text)

@Suppress("UNCHECKED_CAST")
fun StringFormat.encode(serializer: KSerializer<*>, value: Any?): String =
    encodeToString(serializer as KSerializer<Any?>, value)

/** The kotlinx-serialization extension providers on the classpath (ktor's JSON one). */
object ConverterRegistry {
    // Loaded once, on the object's first use. The provider interface's class loader lets
    // ServiceLoader find providers packaged alongside ktor.
    val providers: List<KotlinxSerializationExtensionProvider> = ServiceLoader.load(
        KotlinxSerializationExtensionProvider::class.java,
        KotlinxSerializationExtensionProvider::class.java.classLoader,
    ).toList()
}

/**
 * The providers' extensions for one format (JSON's streams Flow and Sequence bodies): each answers
 * the bodies it handles and null for the others.
 */
class BodyDecoder(format: StringFormat) {
    private val extensions: List<KotlinxSerializationExtension> =
        ConverterRegistry.providers.mapNotNull { it.extension(format) }

    suspend fun decode(charset: Charset, type: TypeInfo, source: Source): Any? {
        for (extension in extensions) {
            // Each extension reads from a peek of the source, so a declined attempt leaves every
            // byte for the next extension and for the caller.
            extension.deserialize(charset, type, ByteReadChannel(source.peek()))?.let { return it }
        }
        // Null tells the caller that no extension handled the body.
        return null
    }

    suspend fun serialize(contentType: ContentType, charset: Charset, type: TypeInfo, value: Any?): OutgoingContent? {
        for (extension in extensions) {
            // The first non-null result wins, and later extensions are not asked.
            extension.serialize(contentType, charset, type, value)?.let { return it }
        }
        return null
    }
}

object ChannelReads {
    /**
     * Reads until the channel closes, holding the whole body in memory.
     */
    suspend fun readAll(channel: ByteReadChannel): Source = channel.readRemaining()
}

/** A view that reads ahead in the source without consuming it. */
fun PeekSource(source: Source): Source = source.peek()

/** The serializer for a body's declared type, or one guessed from a value (ktor's lookups). */
object Serializers {
    fun forType(module: SerializersModule, type: TypeInfo): KSerializer<*> =
        type.kotlinType?.let { module.serializer(it) } ?: module.serializer(type.type.java)

    fun guess(value: Any?, module: SerializersModule): KSerializer<*> =
        if (value == null) String.serializer().nullable else module.serializer(value::class.java)
}

object SourceText {
    /** The source's text in the charset; mask is the compiled call's default-argument mask. */
    fun readText(source: Source, charset: Charset, mask: Int): String = source.readText(charset)
}

object FlowOps {
    suspend fun firstOrNull(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? = flow.firstOrNull(predicate)
}

/** The compiled `{ it != null }` predicate (its arity, completion and case number as compiled). */
class NonNullFilter(arity: Int, completion: Continuation<Any?>?, kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = value != null
}

/** The items of a list as a flow (the compiled `asFlow()`; kind is its case number). */
class ListFlow(kind: Int, private val items: Iterable<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Emits items in iteration order and completes when they run out.
        for (item in items) collector.emit(item)
    }
}

/** Each BodyDecoder of the upstream flow mapped to what it makes of the value (null: not handled). */
class SerializeFlow(
    private val decoders: Flow<Any?>,
    private val contentType: ContentType,
    private val charset: Charset,
    private val type: TypeInfo,
    private val value: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Null results are emitted as well, so a collector must skip them itself, as the non-null
        // filter does.
        decoders.collect { collector.emit((it as BodyDecoder).serialize(contentType, charset, type, value)) }
    }
}

object MediaTypes {
    /**
     * Returns a new content type whose charset parameter is set to charset's name.
     */
    fun withCharset(contentType: ContentType, charset: Charset): ContentType = contentType.withCharset(charset)
}
