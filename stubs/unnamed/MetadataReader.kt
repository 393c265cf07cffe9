// Stand-in for Media3's MetadataRetriever with its ID3 decoder (Media3 is not served): reads the
// ID3v2 tag (v2.3/v2.4) at the start of a media item's file (a downloaded episode, found in the
// download FileStore by its cache key, or a file: URI) and gives its frames as one track's
// metadata: CHAP (with its sub-frames) -> ChapterTag, COMM -> CommentTag, T*** and TXXX -> TextTag.
package unnamed

import android.content.Context
import java.io.File
import java.io.FileNotFoundException
import java.nio.charset.Charset

class TrackGroupArray(private val groups: Array<TrackGroup>) {
    val length get() = groups.size

    fun get(index: Int) = groups[index]
}

class TrackGroup(val formats: Array<TrackFormat>) {
    val length get() = formats.size
}

/** Media3's Metadata: the decoded entries. */
class Id3Metadata(val entries: List<Any>)

class ChapterTag(val chapterId: String, val startTimeMs: Int, val endTimeMs: Int, val subFrames: List<Any>)

class CommentTag(val language: String, val description: String, val text: String)

/** A text frame; description is set for TXXX only. */
class TextTag(val id: String, val description: String?, val values: List<String>)

object MetadataReader {
    fun read(context: Context, item: MediaEntry): TrackGroupArray = read(FileStore.forDownloads(context), item)

    /**
     * Reads at once and throws when the file is missing; Media3's MetadataRetriever returns a
     * future that fails instead.
     */
    fun read(store: FileStore, item: MediaEntry): TrackGroupArray {
        val spec = item.playback ?: return TrackGroupArray(emptyArray())
        val file = if (spec.uri.scheme == "file") File(spec.uri.path!!)
            else store.fileFor(spec.cacheKey ?: spec.uri.toString())
        if (!file.exists()) throw FileNotFoundException(file.path)
        val format = TrackFormat()
        format.metadata = readTag(file)?.let { Id3Metadata(it) }
        return TrackGroupArray(arrayOf(TrackGroup(arrayOf(format))))
    }

    /** The frames of the file's ID3v2 tag, or null when it has none. */
    private fun readTag(file: File): List<Any>? = file.inputStream().use { input ->
        val header = input.readNBytes(10)
        // Unsynchronisation (header flag 0x80) is not undone and v2.2's six-byte frame headers are
        // not read; Media3's Id3Decoder handles both.
        if (header.size < 10 || String(header, 0, 3, Charsets.ISO_8859_1) != "ID3") return null
        val major = header[3].toInt()
        val body = input.readNBytes(syncSafe(header, 6))
        // An extended header is skipped: v2.4 counts its own size field, v2.3 does not.
        val start = when {
            header[5].toInt() and 0x40 == 0 -> 0
            major >= 4 -> syncSafe(body, 0)
            else -> 4 + int(body, 0)
        }
        frames(body, start, body.size, major)
    }

    private fun frames(b: ByteArray, from: Int, to: Int, major: Int): List<Any> {
        val out = ArrayList<Any>()
        var pos = from
        while (pos + 10 <= to && b[pos] != 0.toByte()) {
            val id = String(b, pos, 4, Charsets.ISO_8859_1)
            val size = if (major >= 4) syncSafe(b, pos + 4) else int(b, pos + 4)
            val start = pos + 10
            val end = start + size
            if (size < 0 || end > to) break
            frame(id, b, start, end, major)?.let(out::add)
            pos = end
        }
        return out
    }

    /**
     * Other frames are dropped, while Media3 also decodes APIC, PRIV, GEOB and URL frames.
     */
    private fun frame(id: String, b: ByteArray, start: Int, end: Int, major: Int): Any? = when {
        id == "CHAP" -> {
            val idEnd = terminator(b, start, end, 0)
            ChapterTag(String(b, start, idEnd - start, Charsets.ISO_8859_1), int(b, idEnd + 1), int(b, idEnd + 5), frames(b, idEnd + 17, end, major))
        }
        id == "COMM" -> {
            val encoding = b[start].toInt()
            val descriptionEnd = terminator(b, start + 4, end, encoding)
            CommentTag(
                String(b, start + 1, 3, Charsets.ISO_8859_1),
                decode(b, start + 4, descriptionEnd, encoding),
                decode(b, descriptionEnd + terminatorLength(encoding), end, encoding),
            )
        }
        id == "TXXX" -> {
            val encoding = b[start].toInt()
            val descriptionEnd = terminator(b, start + 1, end, encoding)
            TextTag(id, decode(b, start + 1, descriptionEnd, encoding), values(decode(b, descriptionEnd + terminatorLength(encoding), end, encoding)))
        }
        id[0] == 'T' -> TextTag(id, null, values(decode(b, start + 1, end, b[start].toInt())))
        else -> null
    }

    /** Text frames may hold several values, separated by NULs (v2.4). */
    private fun values(text: String) = text.trimEnd('\u0000').split('\u0000')

    private fun charset(encoding: Int): Charset = when (encoding) {
        0 -> Charsets.ISO_8859_1
        1 -> Charsets.UTF_16
        2 -> Charsets.UTF_16BE
        else -> Charsets.UTF_8
    }

    private fun terminatorLength(encoding: Int) = if (encoding == 1 || encoding == 2) 2 else 1

    /** Where the NUL-terminated string from [from] ends ([end] when unterminated). */
    private fun terminator(b: ByteArray, from: Int, end: Int, encoding: Int): Int {
        val step = terminatorLength(encoding)
        var i = from
        while (i + step <= end) {
            if (b[i] == 0.toByte() && (step == 1 || b[i + 1] == 0.toByte())) return i
            i += step
        }
        return end
    }

    private fun decode(b: ByteArray, from: Int, to: Int, encoding: Int) =
        if (to <= from) "" else String(b, from, to - from, charset(encoding))

    private fun int(b: ByteArray, i: Int) =
        (b[i].toInt() and 0xff shl 24) or (b[i + 1].toInt() and 0xff shl 16) or (b[i + 2].toInt() and 0xff shl 8) or (b[i + 3].toInt() and 0xff)

    private fun syncSafe(b: ByteArray, i: Int) =
        (b[i].toInt() and 0x7f shl 21) or (b[i + 1].toInt() and 0x7f shl 14) or (b[i + 2].toInt() and 0x7f shl 7) or (b[i + 3].toInt() and 0x7f)
}
