// Stand-ins for the library internals BackgroundTask's kinds reach (their libraries are not served: Coil, Compose,
// androidx.sqlite, androidx.exifinterface, OkHttp's HTTP/2 internals, DataStore's file registry), under the names
// the first commit gives them. Where a kind's library class is not identified, the stand-in holds only what the
// kind reads, as its maker gives it.
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.ViewModel
import java.io.Closeable
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteOrder
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import okhttp3.internal.http2.ErrorCode
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSource
import okio.Source

/** Kind 0: maps a float (BackgroundTask asks for 125). */
fun interface FloatMapper {
    fun mapValue(value: Float): Any?
}

/** Kind 2: produces a lazily made value. */
fun interface LazyValueOwner {
    fun produce(): Any?
}

/** Kind 3: a view model whose start job BackgroundTask launches in its viewModelScope. */
abstract class ScopedViewModel : ViewModel() {
    abstract suspend fun start()
}

/** Kind 3's launched job (kind 18): the view model's start. */
class ViewModelStartTask(private val viewModel: ScopedViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.start()
}

/** Kind 5: a value handed back as it is. */
class PresetValue

// ---- Kind 6: Coil's BitmapFactoryDecoder (p00) decode ----

/** Coil's ExceptionCatchingSource: keeps a read failure in [exception] (BitmapFactory swallows it), then rethrows. */
class ExceptionCatchingSource(delegate: Source) : ForwardingSource(delegate) {
    @JvmField
    var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            exception = e
            throw e
        }
    }
}

/** Coil's decode helpers: the paint a rotated or mirrored bitmap is redrawn with. */
object DecodeUtils {
    @JvmField
    val PAINT = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
}

/** Coil's ExifData: the EXIF rotation and mirroring of an image. */
class ExifData(@JvmField val rotationDegrees: Int, @JvmField val flipped: Boolean) {
    companion object {
        @JvmField
        val NONE = ExifData(0, false)
    }
}

/** Coil's ExifInterfaceInputStream: an image stream that claims plenty of bytes available, as ExifInterface wants. */
class ExifInputStream(delegate: InputStream) : FilterInputStream(delegate) {
    override fun available() = 1 shl 30
}

/** androidx.exifinterface's ExifInterface (read only), handing on to the platform's android.media.ExifInterface. */
class ExifReader(stream: InputStream) {
    private val exif = android.media.ExifInterface(stream)

    /**
     * Always big-endian; getIntValue ignores the order, since the platform reader hands values
     * back as text.
     */
    @JvmField
    val byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN

    fun getExifAttribute(tag: String): ExifAttribute? = exif.getAttribute(tag)?.let(::ExifAttribute)

    fun getAttribute(tag: String): ExifAttribute? = getExifAttribute(tag)

    companion object {
        @JvmField
        val DEBUG = false
    }
}

/** An EXIF attribute's value; getIntValue throws NumberFormatException when it is not a number. */
class ExifAttribute(private val value: String) {
    /**
     * Parses the text form, unlike androidx's ExifAttribute, which decodes the raw bytes in the
     * given byte order.
     */
    fun getIntValue(byteOrder: ByteOrder): Int = value.trim().toInt()
}

/** Coil's getExtra on decode options, as BackgroundTask calls it. */
object OptionAccess {
    @JvmStatic
    fun get(options: uy3, key: i73): Any? = Extensions.getExtra(options, key)
}

/** Coil's maxBitmapSize extra (4096 x 4096 pixels by default). */
object SizeOptions {
    @JvmField
    val MAX_SIZE = i73(ResolvedSize(PixelSize(4096), PixelSize(4096)))
}

/** Coil's computeDstSize: the target size (the source's where undefined) capped by the max size, packed width << 32 | height. */
object SizeMath {
    @JvmStatic
    fun computeDstSize(srcWidth: Int, srcHeight: Int, targetSize: ResolvedSize, scale: Scale, maxSize: ResolvedSize): Long {
        // scale is never read here, though Coil's version uses it for undefined sides.
        var width = (targetSize.width as? PixelSize)?.px ?: srcWidth
        var height = (targetSize.height as? PixelSize)?.px ?: srcHeight
        (maxSize.width as? PixelSize)?.let { width = minOf(width, it.px) }
        (maxSize.height as? PixelSize)?.let { height = minOf(height, it.px) }
        return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}

/** Kotlin's roundToInt and closeFinally, as BackgroundTask calls them. */
object MathUtil {
    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (cause == null) {
            closeable?.close()
        } else {
            try {
                closeable?.close()
            } catch (e: Throwable) {
                cause.addSuppressed(e)
            }
        }
    }
}

/** Coil's Image over a drawable (asImage). */
class ImageValue(@JvmField val drawable: Drawable)

/** Coil's DecodeResult: the decoded image and whether it was sampled down. */
class DecodeResult(@JvmField val image: ImageValue, @JvmField val isSampled: Boolean)

// ---- The other kinds ----

/** Kind 7: a stored result handed back as it is. */
class StoredResult

/** Kind 10: androidx.sqlite's AndroidSQLiteDriver: open(":memory:") gives an in-memory database. */
class SqlDriver {
    fun open(fileName: String): SqlConnection = SqlConnection(
        if (fileName == ":memory:") SQLiteDatabase.create(null) else SQLiteDatabase.openOrCreateDatabase(fileName, null)
    )
}

/** Kind 11: creates a value. */
fun interface ValueFactory {
    fun create(): Any?
}

/** Kind 12: a motion's state and the value made from it (starting at 0). */
class MotionState

class MotionValue(@JvmField val state: MotionState, @JvmField val value: Float)

/** Kind 13: a handle to close. */
fun interface ClosableHandle {
    fun close()
}

/** Kind 14: a node owner and the wrapper made around it. */
class NodeOwner

class NodeWrapper(@JvmField val owner: NodeOwner)

/** Kind 15: a boxed float. */
class FloatBox(@JvmField var value: Float?)

/** Kind 16: a success carrying its value. */
class SuccessValue(@JvmField val value: Any?)

/** Kind 17: DataStore's registry of the files an open store holds, under its lock. */
object FileLocks {
    @JvmField
    val LOCK = Any()

    @JvmField
    val activePaths: MutableSet<String> = HashSet()
}

/** Kind 18: a latch to wait on. */
class LatchHolder(@JvmField val latch: CountDownLatch)

/** Kind 19: androidx.sqlite's FrameworkSQLiteOpenHelper settings (kind 19 is its lazy delegate). */
class FrameworkOpenHelper(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: OpenHelperCallback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLossOnRecovery: Boolean,
) {
    @JvmField
    var writeAheadLoggingEnabled = false
}

/** androidx.sqlite's SupportSQLiteOpenHelper.Callback: the schema version, creation and upgrade. */
abstract class OpenHelperCallback(@JvmField val version: Int) {
    abstract fun onCreate(db: SQLiteDatabase)

    abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
}

/** androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper: the platform helper running the callback; the open database goes in [dbRef]. */
class OpenHelper(
    context: Context,
    name: String?,
    @JvmField val dbRef: ValueHolder,
    @JvmField val callback: OpenHelperCallback,
    @JvmField val allowDataLossOnRecovery: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version) {
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(db, oldVersion, newVersion)

    override fun onOpen(db: SQLiteDatabase) {
        dbRef.value = db
    }
}

/** Kind 20: OkHttp's Http2Connection as the first commit's copy calls it: its frame writer, and failing it. */
class FramedConnection(@JvmField val writer: FrameWriter) {
    @JvmField
    var failure: IOException? = null

    fun failConnection(connectionCode: ErrorCode, streamCode: ErrorCode, cause: IOException?) {
        // Both error codes are ignored and no GOAWAY frame is written; OkHttp's failConnection
        // sends one.
        failure = cause
        writer.close()
    }
}

/** OkHttp's Http2Writer: ping(payload1, payload2, ack) writes a PING frame (8 payload bytes, type 6, stream 0). */
class FrameWriter(private val sink: BufferedSink) : Closeable {
    @Throws(IOException::class)
    fun ping(payload1: Int, payload2: Int, ack: Boolean) {
        // No closed check or lock here; OkHttp's Http2Writer.ping is synchronized and throws
        // IOException once closed.
        sink.writeByte(0).writeShort(8).writeByte(6).writeByte(if (ack) 1 else 0).writeInt(0)
        sink.writeInt(payload1).writeInt(payload2)
        sink.flush()
    }

    override fun close() = sink.close()
}

/** Kind 21: Coil's ImageLoader.Builder as its memory cache default reads it: the context ([target]). */
class LoaderBuilder(@JvmField val target: Any)

/** Kind 21: Coil's weak memory cache (kind 9). */
class CallbackHolder(private val kind: Int, private val flags: Byte)

/** Kind 21: Coil's strong memory cache of [maxSize] bytes over the weak one. */
class StrongCache(@JvmField val maxSize: Long, @JvmField val weakCache: CallbackHolder)

/** Kind 22: a source of a current value, and the wrap it is handed back in (not identified: the value as it is). */
fun interface CurrentValueSource {
    fun currentValue(): Any?
}

object ValueWrappers {
    @JvmStatic
    fun wrap(value: Any?): Any? = value
}

/** Kinds 23 and 27: a held value (kind 23 holds the view whose input method manager it looks up). */
class ReferenceHolder(@JvmField var value: Any?)

/** Kind 24: Compose's focus target and its state. */
class FocusState(private val active: Boolean, private val suppressed: Boolean) {
    fun isActive() = active

    fun isSuppressed() = suppressed
}

class FocusTarget(@JvmField val state: FocusState)

/** Kind 25: a reference to a provider of a value. */
fun interface ValueProvider {
    fun provide(): Any?
}

class ProviderRef(@JvmField val delegate: ValueProvider)

/** Kind 26: cancels the owner's child job (JobOwner.java). */
object TaskCancellation {
    @JvmStatic
    fun cancel(job: Job) = job.cancel(null)
}

/** Kind 27: reads the current state (a held value). */
class StateReader(private val state: ReferenceHolder) {
    fun currentState() = state
}

/** Kind 28: the view a text input connection is made for. */
class InputHost(@JvmField val view: View)

/** The default kind: fires the owner's signal. */
class Signal {
    @JvmField
    val fired = Job()

    fun fire() {
        fired.complete()
    }
}

class SignalOwner(@JvmField val signal: Signal)
