package unnamed

import android.os.Looper
import com.solvarex.app.data.cache.db.SolvarexDatabase
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Chapters and notes read from a downloaded episode's ID3v2 tag: CHAP frames (sorted, titled by
// their TIT2, untitled ones numbered, open ends closed by the next start), and the longest of the
// COMM and TXXX "comment" frames as the notes (other TXXX frames ignored, entities decoded).
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChapterExtractorTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun int(n: Int) = ByteBuffer.allocate(4).putInt(n).array()
    private fun syncSafe(n: Int) = byteArrayOf((n shr 21 and 0x7f).toByte(), (n shr 14 and 0x7f).toByte(), (n shr 7 and 0x7f).toByte(), (n and 0x7f).toByte())
    private fun frame(id: String, body: ByteArray) = id.toByteArray() + syncSafe(body.size) + byteArrayOf(0, 0) + body
    private fun utf8(s: String) = s.toByteArray(Charsets.UTF_8)
    private fun chap(id: String, start: Int, end: Int, vararg sub: ByteArray) =
        frame("CHAP", utf8(id) + 0 + int(start) + int(end) + int(-1) + int(-1) + sub.fold(ByteArray(0)) { a, b -> a + b })

    private val tag = listOf(
        frame("TIT2", byteArrayOf(3) + utf8("The episode")),
        chap("ch1", 60_000, 60_000),
        chap("ch0", 0, 60_000, frame("TIT2", byteArrayOf(1) + "Intro".toByteArray(Charsets.UTF_16))),
        chap("ch2", 90_000, 120_000, frame("TIT2", byteArrayOf(3) + utf8("Questions"))),
        frame("COMM", byteArrayOf(3) + utf8("eng") + 0 + utf8("Short note")),
        frame("TXXX", byteArrayOf(3) + utf8("Comment") + 0 + utf8("Show notes: links &amp; more")),
        frame("TXXX", byteArrayOf(3) + utf8("other") + 0 + utf8("A much longer text that is not a comment at all")),
    ).fold(ByteArray(0)) { a, b -> a + b }
    private val file = utf8("ID3") + byteArrayOf(4, 0, 0) + syncSafe(tag.size) + tag + ByteArray(4_000) { 0x55 }

    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/audio/") { exchange ->
            exchange.sendResponseHeaders(200, file.size.toLong())
            exchange.responseBody.use { it.write(file) }
        }
        start()
    }

    @After
    fun stop() = http.stop(0)

    @Test
    fun readsChaptersAndNotesOfADownload() = runBlocking {
        val db = openAppDatabase(context)
        val episode = EpisodeRecord("e1", "7:show", "The episode", "", 1L, 120L, "unplayed", null, null, null, null)
        DBUtil.perform(db, false, true) { c: SqlConnection -> DbRows.execute(c, DbRows.UPSERT_EPISODE, DbRows.episodeValues(episode)) }
        val downloads = DownloadHandler.get(context)
        val session = DownloadSession(downloads)
        val repository = DownloadRepository(context, downloads, session, DownloadSettings(context), AudioServer(""), db.playlistDao())
        val source = RemoteSource("http://127.0.0.1:${http.address.port}/audio/e1.mp3", "audio/mpeg")
        repository.enqueue("7:show", "e1", ResolvedRequest(EpisodeInfo("e1", "7:show", "The episode", "Show", null, 120_000L), source, 0L))
        var waited = 0
        while (session.state.downloads.value["e1"] !is DownloadComplete) {
            check(waited++ < 250) { "download timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        ChapterExtractor(context, downloads, FileStore.forDownloads(context), db.playlistDao()).extractChapters("e1")

        val stored = DBUtil.perform(db, true, false) { c: SqlConnection -> EpisodeQueries.findById(c, "e1") } as EpisodeRecord
        assertEquals(
            listOf(Chapter(0, 0, 60_000, "Intro"), Chapter(1, 60_000, 90_000, "Chapter 2"), Chapter(2, 90_000, 120_000, "Questions")),
            Json.decodeFromString(ListSerializer(Chapter.serializer()), stored.chaptersJson!!),
        )
        assertEquals("Show notes: links & more", stored.notes)
    }
}
