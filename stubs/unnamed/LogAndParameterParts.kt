// Stand-ins for the library internals SampleComponents' helpers name (their libraries' renamed
// classes are not in the first commit): ktor's parameter builder and values (StringValuesBuilder /
// StringValuesImpl) with its URL query decoding, and a logging record handed to an executor.
package unnamed

import io.ktor.http.decodeURLQueryComponent
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger

/** A builder of name -> values (StringValuesBuilderImpl). */
open class MapBuilder {
    @JvmField
    val map: MutableMap<String, List<String>> = LinkedHashMap()

    fun put(name: String, values: List<String>) {
        map[name] = values
    }
}

/** ParametersBuilder(size): [get] gives a name's values. */
class MultimapBuilder(size: Int) : MapBuilder() {
    fun get(name: String): List<String>? = map[name]
}

/** Built string values (StringValues). */
open class HeaderSource(@JvmField val values: Map<String, List<String>>)

/** StringValuesImpl(values, caseInsensitiveName). */
class HeaderMap(values: Map<*, *>, @JvmField val caseInsensitiveName: Boolean) :
    HeaderSource(values.entries.associate { (k, v) -> k as String to (v as List<*>).map { it as String } })

/**
 * decodeQueryComponent ignores start and end and decodes the whole text, where ktor decodes only
 * that range.
 */
object UrlCodec {
    /** ktor's decodeURLQueryComponent(start, end, plusIsSpace, charset) with Kotlin's default mask (bit 2: plusIsSpace left out). */
    @JvmStatic
    fun decodeQueryComponent(text: String, start: Int, end: Int, mask: Int): String =
        text.decodeURLQueryComponent(plusIsSpace = mask and 4 == 0)
}

/** A log record (level, thrown, message with its parameters). */
class LogEntry(level: Level, thrown: Throwable?, message: String, parameters: Array<Any?>, kind: Int, logged: Boolean) :
    LogRecord(level, message) {
    init {
        this.thrown = thrown
        this.parameters = parameters
    }
}

/** The logging session of the calling thread (none: records are logged by the executor's thread). */
object SessionProvider {
    @JvmStatic
    fun current(): Session? = null
}

/** Logs [entry] (java.util.logging) when the executor runs it. */
class LogTask(kind: Int, private val cache: ProgressCache, session: Session?, private val entry: LogRecord, logged: Boolean) : Runnable {
    override fun run() {
        cache.value = entry
        Logger.getLogger(entry.loggerName ?: "SolvaRex").log(entry)
    }
}
