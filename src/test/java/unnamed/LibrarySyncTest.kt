/*
 * Runs PodcastRepository against an in-memory fake server and the database from openAppDatabase,
 * then feeds the same repository to the details and library view models. The fake holds two shows
 * in one section; the test adds episodes and sets failure to steer each sync. The steps share one
 * database, so each depends on the ones before it. Play state written locally must survive the
 * later detail sync, and the failed sync runs against the cache filled earlier. awaitMain is used
 * to wait for each view-model state change.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.solvarex.app.data.cache.db.SolvarexDatabase
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Library sync from the server into the database, the details screen's filter and search, and the
// refresh that keeps the local play state.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LibrarySyncTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The server side: one "artist" section whose shows and episodes the test edits. */
    private class Server : SettingsRepository {
        // Mutable so b3 can be added between syncs; fetchShow filters by podcastId, so each show
        // sees only its own episodes.
        val episodes = mutableListOf<EpisodeEntry>()
        // Keys double as the show keys passed to fetchShow, where getValue throws for any unknown
        // key.
        val titles = mapOf("7:beta cast" to "beta cast", "7:Alpha Talk" to "Alpha Talk")
        // When set, fetchShows throws an IOException with this text, which the test expects back
        // word for word in SelectionValue.Failed.
        var failure: String? = null

        override suspend fun loadSections() = listOf(ArtistSection("7", "Podcasts"))
        override suspend fun fetchShows(sectionKey: String) = failure?.let { throw java.io.IOException(it) } ?:
            titles.map { (id, title) -> ShowSummary(id, title, "Host", "About $title", null, 1_000L) }
        override suspend fun fetchShow(showKey: String): ShowDetail {
            val own = episodes.filter { it.podcastId == showKey }
            // The episode count passed is own.size, so it always matches the filtered list.
            return ShowDetail(showKey, titles.getValue(showKey), "Host", "About", null, null, null, false, own.size, own)
        }
        override suspend fun scanSection(sectionKey: String) {}
        override fun fetchCapabilities() = FetchResult()
        override fun setServer(server: SessionServer, mediaServer: String) = TODO()
        override suspend fun resolveEpisode(sectionKey: String, episodeKey: String): ResolvedRequest = TODO()
        override suspend fun addToPlaylist(showKey: String, trackKeys: List<String>) = TODO()
        override suspend fun updatePlaylist(sectionKey: String, showTitle: String?) = TODO()
        override suspend fun removeSetting(sectionKey: String): Int = TODO()
        override suspend fun fetchProgress(): List<EpisodeProgress> = TODO()
        override suspend fun fetchChapterInfo(key: String): ChapterMarkerInfo? = TODO()
        override suspend fun fetchPlaylists(): List<PlaylistDetail> = TODO()
        override suspend fun createPlaylist(playlistKey: String, selectedItemKeys: List<String>): String = TODO()
        override suspend fun sync(episodes: List<EpisodeRef>): List<ResolvedRequest> = TODO()
        override suspend fun reportProgress(item: SettingItem) = TODO()
        override suspend fun markUnplayed(key: String) = TODO()
    }

    /**
     * day counts whole days from the epoch, so day 4 is 4 × 86,400 = 345,600 s; a larger day means
     * a newer episode.
     */
    private fun episode(id: String, show: String, title: String, day: Long) =
        EpisodeEntry(id, show, title, "Notes of $title", Instant.ofEpochSecond(day * 86_400), 1_800L, PlayState.NotStarted)


    @Test
    fun syncsTheSectionFiltersDetailsAndRefreshKeepsPlayState() = runBlocking {
        val db = openAppDatabase(context)
        val server = Server()
        server.episodes += episode("b1", "7:beta cast", "First steps", 1)
        // b2 is half played on the server, which later shows as in progress and counts as
        // unplayed.
        server.episodes += episode("b2", "7:beta cast", "Second wind", 2).copy(marker = PlayState.Timed(0.5f))
        server.episodes += episode("a1", "7:Alpha Talk", "Opening", 3)
        val repository = PodcastRepository(
            server, db, db.podcastDao(), db.playlistDao(), db.queueDao(), db.playlistItemDao(), UserPreferenceStore(context),
        )

        // The only section is chosen by itself; its shows are stored, sorted by title ignoring case.
        assertTrue(repository.syncPodcasts(false))
        repository.refreshAllPodcasts(true)
        assertEquals(listOf("Alpha Talk", "beta cast"), db.podcastDao().observeAll().first().map { it.title })
        assertEquals(setOf("b1", "b2"), db.playlistDao().observeEpisodes("7:beta cast").first().map { it.id }.toSet())
        // After a successful sync the state is Idle; the failing sync below leaves it at Failed
        // instead.
        assertEquals(SelectionValue.Idle, repository.librarySyncState.value)

        // Played here; then the server adds an episode and still reports b1 unplayed: the refresh
        // merges the new episode and keeps the local play state.
        db.queueDao().mergeEpisodes(arrayListOf(MediaProgressEntity("b1", "7:beta cast", true, 1f, 1_800_000L, 5_000L, 1_800_000L, 1_000L, true)))
        server.episodes += episode("b3", "7:beta cast", "Third time", 4)
        assertTrue(repository.syncPodcastDetails("7:beta cast", true))
        val details = repository.observePodcast("7:beta cast").first()!!
        assertEquals(setOf("b1", "b2", "b3"), details.episodes.map { it.id }.toSet())
        // b1 reads PlayState.Missing rather than the server's NotStarted, so the local record won
        // over the refresh.
        assertEquals(PlayState.Missing, details.episodes.single { it.id == "b1" }.marker)
        // Started on the server (its position comes with the progress sync): in progress.
        assertTrue(details.episodes.single { it.id == "b2" }.marker is PlayState.Timed)

        // A server error is reported and leaves the cache as it was.
        server.failure = "HTTP 500"
        // syncPodcasts reports the failure by returning false rather than throwing, and the two
        // stored podcasts stay.
        assertEquals(false, repository.syncPodcasts(true))
        assertEquals(SelectionValue.Failed("HTTP 500"), repository.librarySyncState.value)
        assertEquals(2, db.podcastDao().getAll().size)

        // The details screen: counts, the episode filter and the search.
        val viewModel = PodDetailsViewModel("7:beta cast", repository, flowOf(emptyMap()))
        var state: PodcastUiState = PodcastEmpty
        // Collected in the view model's own scope, so the collector lives until that scope's Job
        // is cancelled below.
        viewModel.viewModelScope.launch { viewModel.uiState.collect { state = it } }
        awaitMain { state is PodcastReady }
        // b1 is played while b2 and b3 are not, giving 2 unplayed and 1 played; b2 counts as
        // unplayed although it is in progress.
        assertEquals(2, (state as PodcastReady).unplayedCount)
        assertEquals(1, (state as PodcastReady).playedCount)
        viewModel.filter.value = EpisodeCatalog.UNPLAYED
        awaitMain { (state as PodcastReady).filter == EpisodeCatalog.UNPLAYED }
        assertEquals(setOf("b2", "b3"), (state as PodcastReady).episodes.map { it.id }.toSet())
        // The query is stored as typed, spaces and capitals included, yet it matches "Third time",
        // so it is trimmed and compared ignoring case before filtering.
        viewModel.query.value = "  THIRD "
        awaitMain { (state as PodcastReady).query == "  THIRD " }
        assertEquals(listOf("b3"), (state as PodcastReady).episodes.map { it.id })
        viewModel.viewModelScope.coroutineContext[kotlinx.coroutines.Job]!!.cancel()

        // The Library list: the stored sort orders it (ties and Title ignore case), the search
        // matches title or author.
        val library = LibraryViewModel(repository, flowOf(listOf(
            PodcastSummary("7:Alpha Talk", "Alpha Talk", "Host", null, 1_000L, 3L, 1, null),
            PodcastSummary("7:beta cast", "beta cast", "Guest", null, 1_000L, 4L, 2, 5_000L),
        )), UserPreferenceStore(context), SyncController(context))
        var list: LibraryState? = null
        library.viewModelScope.launch { library.state.collect { list = it } }
        awaitMain { list != null }
        assertEquals(listOf("Alpha Talk", "beta cast"), list!!.podcasts.map { it.title })
        library.setSort(LibrarySort.RECENTLY_PLAYED)
        awaitMain { list!!.options.sort == LibrarySort.RECENTLY_PLAYED }
        assertEquals(listOf("beta cast", "Alpha Talk"), list!!.podcasts.map { it.title })
        library.query.value = " guest"
        awaitMain { list!!.query == " guest" }
        assertEquals(listOf("beta cast"), list!!.podcasts.map { it.title })
        library.viewModelScope.coroutineContext[kotlinx.coroutines.Job]!!.cancel()
        // Closed last, after both view-model scopes are cancelled, so no collector reads from a
        // closed database.
        db.close()
    }
}
