package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The signed-in server session the Playlists screen follows (SessionStore.sessionFlow; null when signed out). */
class SessionSource(val session: Flow<Any?>)

/** What the Playlists screen shows. */
sealed class PlaylistsHolder

object PlaylistsLoading : PlaylistsHolder()

/** The smart and server playlists; [refreshing] while a sync the user asked for runs, [error] of the last failed sync. */
data class PlaylistsData(@JvmField val playlists: List<PlaylistSection>, @JvmField val refreshing: Boolean, @JvmField val error: String?) : PlaylistsHolder()

/** The Playlists screen's dialog: the delete confirmation of [deleting], or none. */
data class PlaylistsDialog(@JvmField val deleting: PlaylistSection?) {
    companion object {
        @JvmField
        val None = PlaylistsDialog(null)
    }
}

/** Builds the Playlists state from the session, the sections and the sync status. */
class PlaylistsStateCombiner(private val owner: PlaylistsViewModel, completion: Continuation<*>?) :
    suspend (Any?, List<PlaylistSection>, SelectionValue) -> PlaylistsHolder {
    /**
     * Only a forced sync shows as refreshing, so a background sync never shows the spinner. The
     * error comes only from a Failed status, so any other status clears it.
     */
    override suspend fun invoke(session: Any?, playlists: List<PlaylistSection>, status: SelectionValue): PlaylistsHolder =
        PlaylistsData(playlists, status is SelectionValue.Syncing && status.force, (status as? SelectionValue.Failed)?.message)
}

/** The Playlists view model's coroutines: 20 = the user's refresh (a forced sync). */
class LaunchTask(private val owner: PlaylistsViewModel, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Always forces the sync (true), whatever the kind.
        owner.repository.sync(true)
    }
}

/** Per session value: 3 = sync the playlists when signed in and the cache asks for it. */
class ViewModelTask(private val owner: PlaylistsViewModel, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(session: Any?) {
        // A null session (signed out) skips the sync. Every new session value checks again.
        if (session != null) owner.syncIfNeeded()
    }
}

/** 6 = runs [action] for each value of the session. */
class CollectTask(
    private val source: SessionSource,
    private val action: suspend (Any?) -> Unit,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the session flow ends. Each action finishes before the next value is
        // handled, so the syncs run one at a time and in order.
        source.session.collect { action(it) }
    }
}

/** Whether log lines are written (the debug logging switch). */
object LogConfig {
    val enabled: Boolean get() = DebugFlags.logging

    /** Extra logging flags (SampleComponents.logAsync reads them): none. */
    @JvmField
    val flags = 0
}

/** How old a cached resource is; the ordinal order is the view models' (0 and 3 sync with the refresh shown). */
enum class InitialEpisodeResult {
    /**
     * The constants' order is part of the meaning. Reordering them changes which ordinals the view
     * models treat as needing a sync.
     */
    EMPTY, FRESH, STALE, EXPIRED;

    companion object {
        /** Younger than this: used as it is. */
        const val FRESH_FOR_MS = 15 * 60_000L

        /** Older than this: refreshed as if there was nothing. */
        const val EXPIRES_AFTER_MS = 24 * 60 * 60_000L

        /**
         * Example with now at 0 minutes: synced 10 min ago gives FRESH, 2 h ago gives STALE, 30 h
         * ago gives EXPIRED. A syncedAt later than now gives a negative age and counts as FRESH.
         */
        fun of(syncedAt: Long?, now: Long) = when {
            syncedAt == null -> EMPTY
            now - syncedAt < FRESH_FOR_MS -> FRESH
            now - syncedAt < EXPIRES_AFTER_MS -> STALE
            else -> EXPIRED
        }
    }
}

/** Writes the server's playlists into the playlists and playlist_items tables (SuspendedContinuation is its frame). */
class StateMachineOwner(private val database: StateHolder) {
    companion object {
        /** Replaces the stored playlists with [playlists] and records [syncedAt] as their sync time. */
        @JvmStatic
        suspend fun resumeWith(owner: StateMachineOwner, playlists: List<PlaylistDetail>?, syncedAt: Long?): Any? =
            DBUtil.perform(owner.database, false, true, { connection: SqlConnection ->
                DbRows.execute(connection, "DELETE FROM playlist_items", emptyList())
                DbRows.execute(connection, "DELETE FROM playlists", emptyList())
                // The stored position is the index in the server's list, so the stored order
                // follows the server's order.
                playlists.orEmpty().forEachIndexed { index, playlist ->
                    DbRows.execute(
                        connection, "INSERT OR REPLACE INTO playlists (id, title, description, position) VALUES (?, ?, ?, ?)",
                        listOf(playlist.id, playlist.title, playlist.description, index),
                    )
                    // Track positions start again at 0 in each playlist.
                    playlist.tracks.forEachIndexed { position, track ->
                        val episode = track.episode
                        DbRows.execute(
                            connection,
                            "INSERT OR REPLACE INTO playlist_items (playlist_id, episode_id, podcast_id, position, title, description, " +
                                "published_at_epoch_ms, duration_seconds, podcast_title, podcast_cover_url, playlist_item_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                            listOf(
                                playlist.id, episode.id, episode.podcastId, position, episode.title, episode.description,
                                episode.airedAt?.toEpochMilli(), episode.durationSec, track.podcastTitle, track.imageUrl, track.playlistItemId,
                            ),
                        )
                    }
                }
                // With a null syncedAt the tables are still replaced, but the recorded sync time
                // is left as it was.
                if (syncedAt != null) {
                    DbRows.execute(
                        connection, "INSERT OR REPLACE INTO sync_metadata (resource_key, last_fetched_epoch_ms) VALUES (?, ?)",
                        listOf(PlaylistRepository.SYNC_KEY, syncedAt),
                    )
                }
            })
    }
}
