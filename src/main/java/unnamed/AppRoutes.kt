package unnamed

import android.net.Uri

/** A podcast's details (solvarex://podcast/{id}). */
data class PodcastRoute(val podcastId: String)

/** A playlist (solvarex://playlist/{id}; the smart ones as smart:new_releases, smart:in_progress). */
data class PlaylistRoute(val playlistId: String)

/** Playlists: the server's playlists and the two smart ones (solvarex://playlists). */
object PlaylistsRoute

/** Connect Plex: the sign-in pairing and the server choice (solvarex://connect_plex). */
object ConnectPlexRoute

/** The Up Next screen (the play queue). */
object UpNextRoute

/** Now Playing (solvarex://player): the player sheet over the screen's own controls. */
object PlayerRoute

/** The Storage screen: usage, clear the cache, delete played downloads, the download settings (solvarex://settings/storage). */
object StorageRoute

/** Settings > Media sources: the Plex source, background sync, rich metadata, the battery hint (solvarex://settings/media_sources). */
object MediaSourcesRoute

/** Settings > Media sources > Rich metadata: the metadata API's base URL, token and test (solvarex://settings/metadata). */
object MetadataSettingsRoute

/** The back stack of routes; a change recomposes the host. */
class Navigator(start: Any) {
    /**
     * The stack is never empty. It starts with the start route, and back never removes the last
     * entry.
     */
    private val stack = MutableValue(listOf(start))

    @Suppress("UNCHECKED_CAST")
    private val routes get() = stack.value as List<Any>

    /**
     * last() cannot throw because the stack always holds at least the start route.
     */
    val current: Any get() = routes.last()

    fun navigate(route: Any) {
        // A new list is assigned instead of changing the old one, so the stored value changes and
        // the host recomposes.
        stack.value = routes + route
    }

    /** Leaves the current route (the start route stays). */
    fun back() {
        if (routes.size > 1) stack.value = routes.dropLast(1)
    }
}

/**
 * The app's route table: the start route, the route of each solvarex:// link, and the screen of
 * each route. A route with no screen in [screen] shows its title.
 */
object AppRoutes {
    @JvmField
    val START: Any = MainRoute.INSTANCE

    /** The navigator of the screen being composed (provided around each screen). */
    @JvmField
    val NAVIGATOR = CompositionLocal { error("CompositionLocal NAVIGATOR not present") }

    /** solvarex://main, library, settings, settings/downloads, settings/storage, settings/media_sources, settings/metadata, podcast/{id}, playlists, playlist/{id}, connect_plex; null for other links. */
    @JvmStatic
    fun fromLink(uri: Uri?): Any? {
        // A null link fails this check too and yields null.
        if (uri?.scheme != "solvarex") return null
        val id = uri.pathSegments.firstOrNull()
        // A podcast or playlist link without an id yields null. A settings link with an unknown
        // segment, or none, opens Settings itself.
        return when (uri.host) {
            "main" -> MainRoute.INSTANCE
            "library" -> LibraryRoute.INSTANCE
            "settings" -> when (id) {
                "downloads" -> SettingsManageDownloadsRoute.INSTANCE
                "storage" -> StorageRoute
                "media_sources" -> MediaSourcesRoute
                "metadata" -> MetadataSettingsRoute
                else -> SettingsRouteType.INSTANCE
            }
            "podcast" -> id?.let(::PodcastRoute)
            "playlist" -> id?.let(::PlaylistRoute)
            "playlists" -> PlaylistsRoute
            "connect_plex" -> ConnectPlexRoute
            "up_next" -> UpNextRoute
            "player" -> PlayerRoute
            else -> null
        }
    }

    @JvmStatic
    fun screen(route: Any, navigator: Navigator, composer: Composer) {
        // The navigator is provided for the screen's whole subtree. endProviders at the end must
        // stay paired with this call.
        composer.startProviders(NAVIGATOR.provides(navigator))
        when (route) {
            is MainRoute -> {
                // The start screen is a title followed by one button for each top-level route.
                text("SolvaRex", composer)
                button("Library", { navigator.navigate(LibraryRoute.INSTANCE) }, composer)
                button("Settings", { navigator.navigate(SettingsRouteType.INSTANCE) }, composer)
                button("Connect Plex", { navigator.navigate(ConnectPlexRoute) }, composer)
                button("Up Next", { navigator.navigate(UpNextRoute) }, composer)
                button("Now Playing", { navigator.navigate(PlayerRoute) }, composer)
                button("Storage", { navigator.navigate(StorageRoute) }, composer)
                button("Playlists", { navigator.navigate(PlaylistsRoute) }, composer)
            }
            // Its podcast rows open PodcastRoute.
            is LibraryRoute -> LibraryScreens.library(navigator, composer)
            is SettingsRouteType -> SettingsScreen.show(navigator::back, SettingsScreen.viewModel(composer), composer, 0)
            // Its Plex card opens Connect Plex, its Rich metadata row the metadata API settings; signing out forgets the session.
            is MediaSourcesRoute -> MediaSourceSettingsKt.MediaSourcesScreen({ navigator.back() }, { navigator.navigate(ConnectPlexRoute) }, { navigator.navigate(MetadataSettingsRoute) },
                SettingsScreen.viewModel(composer)::signOut, null, composer, 0)
            is MetadataSettingsRoute -> MetadataSettingsScreen.show({ navigator.back() }, composer)
            is SettingsManageDownloadsRoute -> ComposeUiHelpers.DownloadsSettingsScreen({ navigator.back() }, null, composer, 0)
            // Its "Manage downloads" opens Manage Downloads.
            is StorageRoute -> CommonUtil.StorageSettingsScreen({ navigator.back() }, { navigator.navigate(SettingsManageDownloadsRoute.INSTANCE) }, null, composer as CompositionWriter, 0)
            is PodcastRoute -> LibraryScreens.podcast(route.podcastId, navigator, composer)
            // Its rows open PlaylistRoute.
            is PlaylistsRoute -> PlaylistScreens.playlists(navigator, composer)
            is PlaylistRoute -> PlaylistScreens.playlist(route.playlistId, navigator, composer)
            // The Up Next destination (CompositeFactory's default kind): UpNextUi.UpNextScreen; its "Connect" opens Plex sign-in.
            is UpNextRoute -> CompositeFactory(3, { navigator.navigate(ConnectPlexRoute) }).invoke(null, null, composer, 0)
            // PlayerScreen collapses its sheet on back; its controls are the sheet's (PlayerSheetContent), the caller's content adds none.
            is PlayerRoute -> PlayerScreenKt.PlayerScreen(ComposableLambdaImpl({ _: Any?, _: Any?, _: Any? -> Unit }, true, 0), composer, 0)
            is ConnectPlexRoute -> {
                // Back or done leaves the route and ends its pairing (CodeSession.leave), so the next visit starts afresh.
                val owner = checkNotNull(ViewModelOwners.current(composer))
                // The CodeSession lives in the activity's store, not in the route. It outlives
                // leaving the route unless leave ends its pairing.
                val session = ViewModels.get(CodeSession::class, owner, ViewModelDefaults.factory(owner), ViewModelDefaults.creationExtras(owner), composer)
                // Back and done share this action: leave the route first, then end the pairing.
                val leave = { navigator.back(); (session as CodeSession).leave() }
                ComposeUiHelpers.ConnectPlexScreen(leave, leave, null, composer, 0)
            }
        }
        // This closes the NAVIGATOR provider opened before the when.
        composer.endProviders()
    }

    private fun text(text: String, composer: Composer) =
        Widgets.text(text, EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)

    /**
     * Each button's content is a single text of its label.
     */
    private fun button(label: String, onClick: () -> Unit, composer: Composer) =
        Widgets.button(onClick, EmptyModifier.INSTANCE, true, null, null, null, { _: Any?, c: Any?, _: Any? -> text(label, c as Composer) }, composer, 0, 0)
}
