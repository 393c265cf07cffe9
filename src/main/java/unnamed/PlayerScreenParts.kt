package unnamed

/**
 * The Now Playing controls' commands (PlayerScreenKt binds them to the player view model once per
 * view model): play/pause, skip back/forward, seek (ms), scrubbing on/off, speed cycle, skip
 * silence, volume boost, seek to a chapter (ms), expand a chapter (index).
 */
class PlayerControlsActions(
    @JvmField val togglePlayPause: () -> Any?,
    @JvmField val skipBack: () -> Any?,
    @JvmField val skipForward: () -> Any?,
    @JvmField val seekTo: (Any?) -> Any?,
    @JvmField val setScrubbing: (Any?) -> Any?,
    @JvmField val cycleSpeed: () -> Any?,
    @JvmField val toggleSilenceSkip: () -> Any?,
    @JvmField val toggleVolumeBoost: () -> Any?,
    @JvmField val seekToChapter: (Any?) -> Any?,
    @JvmField val toggleChapter: (Any?) -> Any?,
)

/**
 * The Now Playing menu's commands: mark played, sleep timer (ms / end of episode / off), add to a
 * playlist or a new one (by name), reset the playlist result, open the podcast (by id).
 */
class PlayerMenuActions(
    @JvmField val markPlayed: () -> Any?,
    @JvmField val startSleepTimer: (Any?) -> Any?,
    @JvmField val sleepAtEndOfEpisode: () -> Any?,
    @JvmField val cancelSleepTimer: () -> Any?,
    @JvmField val addToPlaylist: (Any?) -> Any?,
    @JvmField val createPlaylist: (Any?) -> Any?,
    @JvmField val resetPlaylistAction: () -> Any?,
    @JvmField val openPodcast: (Any?) -> Any?,
)

/** Leaving Now Playing: [openPodcast] (by id) and [collapse] (hide the sheet). */
class PlayerNavigation(@JvmField val openPodcast: (Any?) -> Any?, @JvmField val collapse: () -> Any?) {
    /**
     * Hides the sheet first, then opens the podcast by id; both calls run in that order unless
     * collapse throws.
     */
    fun collapseAndOpenPodcast(podcastId: String) {
        collapse()
        openPodcast(podcastId)
    }
}

/** What the player menu lists: the chapters, the current podcast and the playback settings. */
class PlayerMenuState(@JvmField val chapters: List<*>, @JvmField val podcastInfo: PodcastInfo?, @JvmField val settings: PlaybackPrefs)

/** The podcast of the episode playing. */
data class PodcastInfo(@JvmField val id: String, @JvmField val title: String, @JvmField val imageUrl: String?)

/** The playback settings as the player screen reads them: current() = the cached prefs. */
class PlayerMenuSettings(private val prefs: PlaybackPrefs) {
    /**
     * Always the same prefs instance given at construction; it is never replaced.
     */
    fun current(): PlaybackPrefs = prefs
}

/** An add-to-playlist request of the player menu: [playlist] is an id, or the new playlist's name when [create]. */
data class PlaylistAddRequest(@JvmField val playlist: String, @JvmField val episodeId: String, @JvmField val create: Boolean)
