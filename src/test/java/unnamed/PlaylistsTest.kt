/*
 * Runs the playlists screens end to end under Robolectric, over the app's real database and a
 * PlaylistRepository backed by the inner Server and fed to the Queue. Data comes from two sources:
 * rows seeded for the smart playlists, and Server.fetchPlaylists for the server's playlists, which
 * the repository caches. Every step shares one database, repository, server and queue, so the
 * order of the steps matters. The freshness loop's expected fetch counts continue from the single
 * sync of the first opening, and the delete removes Workout from every later fetch. Each view
 * model's flow is collected into a local variable, and awaitMain idles the main looper until that
 * variable shows the expected state.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.solvarex.app.data.cache.db.SolvarexDatabase
import java.time.Instant
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Playlists: the server's and the smart ones from the database, one opened and searched, a delete
// after its confirmation, and the freshness rule that picks the sync.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaylistsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000 = 86,400,000), used to place air dates relative
     * to now.
     */
    private val day = 86_400_000L
    /**
     * Read once per test instance, so the Server's air dates and the seeded rows share one base
     * time.
     */
    private val now = System.currentTimeMillis()

    /**
     * Builds an entry of the show keyed "7:show", the same key as the seeded podcast row, with
     * notes derived from the title and a not-started play state.
     */
    private fun entry(id: String, title: String, aired: Long) =
        EpisodeEntry(id, "7:show", title, "Notes of $title", Instant.ofEpochMilli(aired), 1_800L, PlayState.NotStarted)

    /** The server: two playlists; counts the fetches, with the repository's status during each, and records the deletes. */
    private inner class Server : SettingsRepository {
        var fetches = 0
        // Set only after the repository is built, since the repository needs this server first.
        // Until then, fetches record a null status.
        var repository: PlaylistRepository? = null
        // Each fetch appends the repository's status at that moment. The freshness loop reads the
        // last entry to see how a stale-cache sync was reported.
        val fetchedWhile = mutableListOf<SelectionValue?>()
        val deleted = mutableListOf<String>()

        // Returns Commute (101) with e1 then e3, and Workout (102) with e2. Once 102 is deleted,
        // takeIf yields null and filterNotNull drops it, so only Commute remains.
        override suspend fun fetchPlaylists(): List<PlaylistDetail> {
            fetches++
            fetchedWhile += repository?.status?.value
            return listOf(
                PlaylistDetail("101", PlaylistId("101"), "Commute", "", listOf(
                    PlaylistTrack(entry("e1", "Fresh news", now - day), "The Show", "http://cover/1", "9001"),
                    PlaylistTrack(entry("e3", "Old story", now - 30 * day), "The Show", "http://cover/1", "9002"),
                )),
                PlaylistDetail("102", PlaylistId("102"), "Workout", "", listOf(
                    PlaylistTrack(entry("e2", "Half heard", now - 2 * day), "The Show", "http://cover/1", "9003"),
                )).takeIf { "102" !in deleted },
            ).filterNotNull()
        }

        override suspend fun updatePlaylist(sectionKey: String, showTitle: String?) {
            // Only a null show title counts as a delete here; any other update is ignored.
            if (showTitle == null) deleted += sectionKey
        }

        override suspend fun loadSections(): List<ArtistSection> = TODO()
        override suspend fun fetchShows(sectionKey: String): List<ShowSummary> = TODO()
        override suspend fun fetchShow(showKey: String): ShowDetail = TODO()
        override suspend fun scanSection(sectionKey: String) = TODO()
        override fun fetchCapabilities(): FetchResult = TODO()
        override fun setServer(server: SessionServer, mediaServer: String) = TODO()
        // Here and in sync, requests are built locally from the keys, with no network.
        override suspend fun resolveEpisode(sectionKey: String, episodeKey: String) = resolved(sectionKey, episodeKey)
        override suspend fun addToPlaylist(showKey: String, trackKeys: List<String>) = TODO()
        override suspend fun removeSetting(sectionKey: String): Int = TODO()
        override suspend fun fetchProgress(): List<EpisodeProgress> = TODO()
        override suspend fun fetchChapterInfo(key: String): ChapterMarkerInfo? = TODO()
        override suspend fun createPlaylist(playlistKey: String, selectedItemKeys: List<String>): String = TODO()
        override suspend fun sync(episodes: List<EpisodeRef>) = episodes.map { resolved(it.sectionKey, it.ratingKey) }
        override suspend fun reportProgress(item: SettingItem) = TODO()
        override suspend fun markUnplayed(key: String) = TODO()
    }

    /**
     * The request carries the episode key as its id, which is all that Queue records; the audio
     * URL is built from the same key.
     */
    private fun resolved(podcastId: String, id: String) =
        ResolvedRequest(EpisodeInfo(id, podcastId, id, "The Show", null, 1_800_000L), RemoteSource("http://audio/$id", "audio/mpeg"), 0L)

    /** The queue: what Play All and the enqueues hand it. */
    private class Queue : QueuePlayer {
        val ids = mutableListOf<String>()
        override val queueSize get() = ids.size
        override fun play(items: List<ResolvedRequest>) { ids.clear(); ids += items.map { it.episode.id } }
        override fun addToEnd(items: List<ResolvedRequest>) { ids += items.map { it.episode.id } }
        // Inserts after the current item, at index 1, or at index 0 when the queue is empty. From
        // [e1, e3], adding e3 gives [e1, e3, e3].
        override fun addNext(item: ResolvedRequest) { ids.add(minOf(1, ids.size), item.episode.id) }
    }


    @Test
    fun listsServerAndSmartPlaylistsOpensSearchesAndDeletes() = runBlocking {
        val db = openAppDatabase(context)
        // Stored: a podcast, a new episode, one half heard, one old; e2 has progress.
        DBUtil.perform(db, false, true, { c: SqlConnection ->
            DbRows.execute(c, DbRows.UPSERT_PODCAST, DbRows.podcastValues(PodcastEntity("7:show", "7", "The Show", "Host", "", "http://cover/1", null, null, false, 3, true, null)))
            for ((id, title, aired) in listOf(Triple("e1", "Fresh news", now - day), Triple("e2", "Half heard", now - 20 * day), Triple("e3", "Old story", now - 30 * day))) {
                DbRows.execute(c, DbRows.UPSERT_EPISODE, DbRows.episodeValues(EpisodeRecord(id, "7:show", title, "", aired, 1_800L, "unplayed", null, null, null, null)))
            }
            // e2's progress is 720,000 of 1,800,000 ms, a fraction of 0.4. It is the only episode
            // with a progress row.
            DbRows.execute(c, DbRows.UPSERT_PROGRESS, DbRows.progressValues(MediaProgressEntity("e2", "7:show", false, 0.4f, 720_000L, now, 1_800_000L, now - 1_000L, false)))
        })
        val server = Server()
        val repository = PlaylistRepository(server, db.mediaProgressDao(), db.playlistDao(), db.queueDao(), db.playlistItemDao())
        server.repository = repository
        // Before any sync the repository reports EMPTY; after the first opening it reports FRESH.
        assertEquals(InitialEpisodeResult.EMPTY, repository.freshness())

        // Opening the screen with an empty cache syncs; the two smart playlists come first.
        val viewModel = PlaylistsViewModel(repository, SessionSource(flowOf("signed in")))
        var state: PlaylistsHolder = PlaylistsLoading
        // The collector runs on the view model's scope until its Job is cancelled, copying each
        // emitted state into state for the waits.
        viewModel.viewModelScope.launch { viewModel.uiState.collect { state = it } }
        // The sizes [1, 1, 2, 1] are New Releases and In Progress with one episode each, then
        // Commute's two episodes and Workout's one.
        awaitMain { (state as? PlaylistsData)?.playlists?.map { it.size } == listOf(1, 1, 2, 1) }
        val sections = (state as PlaylistsData).playlists
        assertEquals(listOf("New Releases", "In Progress", "Commute", "Workout"), sections.map { it.title })
        assertEquals(1, server.fetches)
        assertEquals(InitialEpisodeResult.FRESH, repository.freshness())

        // Open one: its episodes in playlist order; the filter and the search narrow them.
        val queue = Queue()
        // Route 101 opens Commute. The shared Queue records what this screen's actions hand the
        // player.
        val details = PlaylistDetailsViewModel(PlaylistRoute("101"), repository, PlayerState(server), queue)
        var opened: PlaylistUiState = PlaylistUiState.Loading
        details.viewModelScope.launch { details.uiState.collect { opened = it } }
        fun shown() = (opened as PlaylistResult).items.map { it.item.id }
        awaitMain { (opened as? PlaylistResult)?.details is PlaylistReady }
        assertEquals(listOf("e1", "e3"), shown())
        // The query, leading space included, matches only "Old story", so e3 alone remains.
        details.searchQuery.value = " story"
        awaitMain { shown() == listOf("e3") }
        details.searchQuery.value = ""
        // Neither e1 nor e3 has a progress row, so the In Progress filter leaves nothing; ALL
        // brings both back.
        details.setFilter(PlaylistFilter.IN_PROGRESS)
        awaitMain { shown().isEmpty() }
        details.setFilter(PlaylistFilter.ALL)
        awaitMain { shown().size == 2 }

        // Play All fills the empty queue; then an episode goes next and one last; a second Play
        // All asks first, and adds to the end.
        details.playAll()
        awaitMain { queue.ids == listOf("e1", "e3") }
        // atTop goes through addNext, which inserts after the current item.
        details.enqueue("e3", atTop = true)
        awaitMain { queue.ids.size == 3 }
        assertEquals(listOf("e1", "e3", "e3"), queue.ids)
        details.playAll()
        // With a non-empty queue, Play All asks first. The prompt's two numbers match the
        // playlist's two episodes and the queue's three entries.
        assertEquals(AddToQueuePrompt(2, 3), details.pendingAction.value)
        details.answerPrompt(append = false)
        // Answering with append = false replaces the queue with the playlist. The wait also
        // requires syncStarted to be false again.
        awaitMain { queue.ids == listOf("e1", "e3") && !details.syncStarted.get() }

        // A smart playlist opens with its episodes from the database.
        val smart = PlaylistDetailsViewModel(PlaylistRoute("smart:in_progress"), repository, PlayerState(server), queue)
        var smartState: PlaylistUiState = PlaylistUiState.Loading
        smart.viewModelScope.launch { smart.uiState.collect { smartState = it } }
        awaitMain { (smartState as? PlaylistResult)?.details is PlaylistReady }
        assertEquals(listOf("e2"), (smartState as PlaylistResult).items.map { it.item.id })
        // Cancelling the scopes' Jobs stops both collectors, so opened and smartState stop
        // changing during the later steps.
        details.viewModelScope.coroutineContext[Job]!!.cancel()
        smart.viewModelScope.coroutineContext[Job]!!.cancel()

        // Delete: nothing happens before the confirmation; then it leaves the server and the list.
        viewModel.requestDelete(sections[3])
        assertEquals("102", viewModel.dialog.value.deleting?.id)
        assertEquals(emptyList<String>(), server.deleted)
        viewModel.confirmDelete()
        awaitMain { (state as PlaylistsData).playlists.size == 3 }
        assertEquals(listOf("102"), server.deleted)
        assertEquals(PlaylistsDialog.None, viewModel.dialog.value)
        // Stops this screen's collector before the loop reuses state for new view models.
        viewModel.viewModelScope.coroutineContext[Job]!!.cancel()

        // The freshness rule: a fresh cache is not fetched again when the screen opens; a stale one
        // is, quietly (no refresh shown).
        for ((age, fetches) in listOf(60_000L to 1, 2 * 60 * 60_000L to 2)) {
            // Sets the playlists cache's last sync time to age milliseconds ago, replacing the
            // earlier stamp.
            db.playlistItemDao().upsert(CacheSyncEntry("playlists", System.currentTimeMillis() - age))
            // Reset so the wait below passes only on a state from the new view model.
            state = PlaylistsLoading
            val again = PlaylistsViewModel(repository, SessionSource(flowOf("signed in")))
            again.viewModelScope.launch { again.uiState.collect { state = it } }
            // Waiting for Idle as well means the sync has finished, not just started.
            awaitMain { server.fetches == fetches && repository.status.value == SelectionValue.Idle && state is PlaylistsData }
            if (fetches == 2) assertEquals(SelectionValue.Syncing(false), server.fetchedWhile.last())
            again.viewModelScope.coroutineContext[Job]!!.cancel()
        }
        db.close()
    }
}
