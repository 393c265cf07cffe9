/*
 * Tests the app's Room database under Robolectric. One test stores and reads podcasts, episodes,
 * progress and queue rows through the DAOs and checks that a flow emits again after a write. Other
 * tests check that a second upsert replaces a sync time, that the statement wrapper binds a
 * double, and that a version 7 file opens at version 11 with its rows kept. Each test opens the
 * database through openAppDatabase on the application context and closes it at the end. The
 * migration test writes the old file as "solvarex.db" before opening, so it relies on
 * openAppDatabase using that file name.
 */
package com.solvarex.app.data.cache.db

import unnamed.openAppDatabase
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CacheSyncEntry
import unnamed.EpisodeRecord
import unnamed.MediaProgressEntity
import unnamed.PodcastEntity
import unnamed.QueueItemEntity
import unnamed.StateHolder

// The Room database on a file in the app's data folder, through its DAOs (the names the database gives them).
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SolvarexDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun open() = openAppDatabase(context)

    /**
     * Only id and title vary, so the equality checks depend on those two fields.
     */
    private fun podcast(id: String, title: String) =
        PodcastEntity(id, "lib1", title, "Author", "About $title", null, null, "en", false, 2, false, 1000L)

    /**
     * The fixed fields match the row written in the migration test, so the migrated episode can
     * equal episode("e1", null).
     */
    private fun episode(id: String, chapters: String?) =
        EpisodeRecord(id, "p1", "Episode $id", "Notes of $id", 5000L, 1800L, "finished", chapters, null, null, null)

    @Test
    fun storesAndReadsThroughTheDaosAndFlowsEmitAfterWrites() = runBlocking {
        val db = open()
        val podcasts = db.podcastDao()
        // The channel is unlimited, so the collector never suspends on send while the test waits
        // between receives.
        val seen = Channel<List<PodcastEntity>>(Channel.UNLIMITED)
        val watcher = launch(Dispatchers.Default) { podcasts.observeAll().collect { seen.send(it) } }
        // The first emission is the current contents, empty on a fresh database. Taking it here
        // makes the next receive the list after the upsert.
        withTimeout(5_000) { assertEquals(emptyList<PodcastEntity>(), seen.receive()) }
        podcasts.upsert(listOf(podcast("p1", "Beta"), podcast("p2", "alpha")))
        // "alpha" comes before "Beta", so the order ignores case. A plain binary order would put
        // "Beta" first.
        withTimeout(5_000) { assertEquals(listOf("p2", "p1"), seen.receive().map { it.id }) }
        // Without this cancel, the collector stays active and runBlocking never returns.
        watcher.cancel()
        assertEquals(podcast("p1", "Beta"), podcasts.findById("p1"))

        // A refresh from the server keeps the chapters stored locally and drops episodes it no longer lists.
        val episodes = db.playlistDao()
        episodes.reconcileEpisodes("p1", arrayListOf(episode("e1", "[chapters]"), episode("e2", null)))
        episodes.reconcileEpisodes("p1", arrayListOf(episode("e1", null)))
        // Only e1 remains, and it still holds "[chapters]" although the second refresh sent null.
        assertEquals(listOf(episode("e1", "[chapters]")), unnamed.EpisodeRepository.queryEpisodesByIds(episodes, listOf("e1", "e2")))
        assertEquals(listOf("e1"), unnamed.EpisodeRepository.queryFinishedIds(episodes, listOf("e1", "e2")))

        val progress = db.queueDao()
        val saved = MediaProgressEntity("e1", "p1", false, 0.5f, 900_000L, 2000L, 1_800_000L, 1500L, true)
        // The later read returns this row with no other write, so shouldSync also stores the entry
        // it accepts.
        assertTrue(progress.shouldSync(saved))
        // A new position under 10 s does not replace a stored one of a minute or more.
        assertEquals(false, progress.shouldSync(MediaProgressEntity("e1", "p1", false, 0f, 5_000L, 3000L, 1_800_000L, null, true)))
        // The rejected 5 s update at time 3000 left the row unchanged.
        assertEquals(listOf(saved), progress.getProgressForEpisodes(arrayListOf("e1")))

        val queue = db.episodeDao()
        val item = QueueItemEntity(0, "e1", "p1", "Episode e1", "Beta", null, 1_800_000L, "http://server/e1.mp3", "audio/mpeg", 900_000L)
        queue.replaceAll(listOf(item, item.copy(position = 1, episodeId = "e2")))
        // The two queue items come back in the order of their position keys, 0 and then 1.
        assertEquals(listOf("e1", "e2"), queue.getAll().map { it.episodeId })
        db.close()
    }

    @Test
    fun aResourceSyncedAgainKeepsTheNewTime() = runBlocking {
        val db = open()
        db.playlistItemDao().upsert(CacheSyncEntry("library", 1000L))
        db.playlistItemDao().upsert(CacheSyncEntry("library", 2000L))
        // The second upsert on the same key replaces the first, so 2000 wins over 1000.
        assertEquals(2000L, db.playlistItemDao().lastSyncedAt("library"))
        db.close()
    }

    @Test
    fun aCompiledStatementBindsADoubleAtItsOwnIndex() {
        // A null path gives an in-memory database for this test.
        val database = SQLiteDatabase.create(null)
        database.execSQL("CREATE TABLE t (x REAL)")
        unnamed.DelegatingStatement(unnamed.DatabaseConnection(database), "INSERT INTO t (x) VALUES (?)").run { bindDouble(1, 0.5); executeStep() }
        // Index 1 is the single placeholder, and the REAL column reads back as 0.5.
        assertEquals("0.5", android.database.DatabaseUtils.stringForQuery(database, "SELECT x FROM t", null))
    }

    @Test
    fun aVersion7FileOpensMigratedTo11WithItsRows() = runBlocking {
        // The old schema is built by hand at the path the app opens. use closes the file before
        // Room reads it.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("solvarex.db").apply { parentFile!!.mkdirs() }, null).use { old ->
            old.execSQL("CREATE TABLE podcasts (id TEXT NOT NULL PRIMARY KEY, libraryId TEXT NOT NULL, title TEXT NOT NULL, author TEXT NOT NULL, description TEXT NOT NULL, cover_url TEXT, feed_url TEXT, language TEXT, explicit INTEGER NOT NULL, episode_count INTEGER NOT NULL, details_loaded INTEGER NOT NULL, added_at_epoch_ms INTEGER)")
            old.execSQL("CREATE TABLE episodes (id TEXT NOT NULL PRIMARY KEY, podcast_id TEXT NOT NULL, title TEXT NOT NULL, description TEXT NOT NULL, published_at_epoch_ms INTEGER, duration_seconds INTEGER, play_state TEXT NOT NULL)")
            old.execSQL("CREATE TABLE sync_metadata (resource_key TEXT NOT NULL PRIMARY KEY, last_fetched_epoch_ms INTEGER NOT NULL)")
            old.execSQL("CREATE TABLE media_progress (episode_id TEXT NOT NULL PRIMARY KEY, podcast_id TEXT NOT NULL, is_finished INTEGER NOT NULL, progress_fraction REAL NOT NULL, position_ms INTEGER NOT NULL, last_update_epoch_ms INTEGER, duration_ms INTEGER NOT NULL)")
            old.execSQL("CREATE TABLE queue_items (position INTEGER NOT NULL PRIMARY KEY, episode_id TEXT NOT NULL, podcast_id TEXT NOT NULL, title TEXT NOT NULL, show_name TEXT NOT NULL, cover_url TEXT, duration_ms INTEGER NOT NULL, source_url TEXT NOT NULL)")
            old.execSQL("INSERT INTO podcasts VALUES ('p1', 'lib1', 'Beta', 'Author', 'About Beta', NULL, NULL, 'en', 0, 2, 0, 1000)")
            old.execSQL("INSERT INTO episodes VALUES ('e1', 'p1', 'Episode e1', 'Notes of e1', 5000, 1800, 'finished')")
            old.execSQL("INSERT INTO sync_metadata VALUES ('library', 4242)")
            old.execSQL("INSERT INTO media_progress VALUES ('e1', 'p1', 0, 0.5, 900000, 2000, 1800000)")
            old.execSQL("INSERT INTO queue_items VALUES (0, 'e1', 'p1', 'Episode e1', 'Beta', NULL, 1800000, 'http://server/e1.mp3')")
            // Setting the file version to 7 makes Room run the migrations up to 11 when it opens
            // the file.
            old.version = 7
        }

        val db = open()
        assertEquals(11, db.openHelper.writableDatabase.version)
        assertEquals(podcast("p1", "Beta"), db.podcastDao().findById("p1"))
        assertEquals(listOf(episode("e1", null)), unnamed.EpisodeRepository.queryEpisodesByIds(db.playlistDao(), listOf("e1")))
        assertEquals(4242L, db.playlistItemDao().lastSyncedAt("library"))
        // The migrated progress row gains its last two fields as null and false.
        assertEquals(listOf(MediaProgressEntity("e1", "p1", false, 0.5f, 900_000L, 2000L, 1_800_000L, null, false)), db.queueDao().getProgressForEpisodes(arrayListOf("e1")))
        // The migrated queue item gains null and 0L for its last two fields.
        assertEquals(listOf(QueueItemEntity(0, "e1", "p1", "Episode e1", "Beta", null, 1_800_000L, "http://server/e1.mp3", null, 0L)), db.episodeDao().getAll())
        // This table is new after the migration and starts empty.
        assertEquals(emptyList<Any>(), db.mediaProgressDao().getItems("any"))
        db.close()
    }
}
