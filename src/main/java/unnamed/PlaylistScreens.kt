package unnamed

import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.Flow
import unnamed.ScreenKit.button
import unnamed.ScreenKit.collect
import unnamed.ScreenKit.remember
import unnamed.ScreenKit.text

/**
 * Playlists (solvarex://playlists) and a playlist's details (PlaylistRoute, solvarex://playlist/{id}).
 * Playlists: Refresh (forced) and the first commit's list (ComposeLambdaDispatcher case 0: the empty
 * state, or a row a playlist opening its details). Details: the playlist's episodes (case 7: a row's
 * click enqueues the episode last, its play chip next), the search field, the filter (case 4), Play All
 * (StateActionTask 22; when the queue is not empty, SwitchLambda case 4 asks first, its answers StateActionTask
 * 23/24/25), and for a server playlist the delete icon (case 5) with its confirmation (case 3), which deletes it
 * through the Playlists view model and leaves the screen.
 */
object PlaylistScreens {
    @JvmStatic
    fun playlists(navigator: Navigator, composer: Composer) {
        // Without a key this is the default instance for the type, the same one delete() below
        // uses.
        val viewModel = viewModel(PlaylistsViewModel::class.java, null, composer) as PlaylistsViewModel
        button("Back", "playlists_back", { navigator.back() }, composer)
        val state = collect(viewModel.uiState, composer) as PlaylistsHolder
        button(if ((state as? PlaylistsData)?.refreshing == true) "Refreshing\u2026" else "Refresh", "playlists_refresh", { viewModel.refresh() }, composer)
        // Anything other than PlaylistsData, including the first emission before data, shows
        // Loading and stops here.
        if (state !is PlaylistsData) return group(composer, "loading") { text("Loading\u2026", composer) }
        group(composer, state.error) { state.error?.let { text("Couldn't refresh the playlists: $it", composer) } }
        val open: (Any?) -> Any? = { id -> navigator.navigate(PlaylistRoute(id as String)) }
        group(composer, "list") { ComposeLambdaDispatcher(open, state, 0).invoke(object : x20 {}, composer, 0) }
    }

    @JvmStatic
    fun playlist(playlistId: String, navigator: Navigator, composer: Composer) {
        // Keyed by playlist id, so each playlist keeps its own view model in the store instead of
        // sharing one.
        val viewModel = viewModel(PlaylistDetailsViewModel::class.java, "playlist:$playlistId", composer) as PlaylistDetailsViewModel
        button("Back", "playlist_back", { navigator.back() }, composer)
        // Any uiState other than a PlaylistResult, such as Loading, shows the loading text.
        val result = collect(viewModel.uiState, composer) as? PlaylistResult ?: return group(composer, "loading") { text("Loading\u2026", composer) }
        val details = result.details
        // Keyed by the details' class, so switching between error, ready and empty starts a fresh
        // group.
        group(composer, details::class.java) { details(playlistId, viewModel, result, navigator, composer) }
    }

    private fun details(playlistId: String, viewModel: PlaylistDetailsViewModel, result: PlaylistResult, navigator: Navigator, composer: Composer) {
        when (val details = result.details) {
            is PlaylistError -> text(details.message, composer)
            is PlaylistReady -> {
                text(details.playlist.title, composer)
                // The search: the episodes whose title or podcast match the text typed.
                Widgets.basicTextField(details.query, { text: Any? -> viewModel.searchQuery.value = text as String; Unit },
                    Modifier.testTag(EmptyModifier.INSTANCE, "playlist_search"), true, null, null, null, true, 1, 1, null, null, null, null, null, composer, 0, 0)
                group(composer, details.refreshing) { if (details.refreshing) text("Refreshing\u2026", composer) }
                // The two smart playlists can't be deleted, so they get no delete icon.
                if (playlistId != PlaylistRepository.NEW_RELEASES_ID && playlistId != PlaylistRepository.IN_PROGRESS_ID) {
                    delete(PlaylistSection(playlistId, SmartTitle(playlistId), details.playlist.title, details.playlist.entries.size, emptyList()),
                        navigator, composer)
                }
                ComposeLambdaDispatcher(4, result.filter, PlaylistSource { viewModel.setFilter(it) }).invoke(object : k05 {}, composer, 0)
                button("Play All", "playlist_play_all",
                    StateActionTask(0, viewModel, PlaylistDetailsViewModel::class.java, "playAll", "playAll()V", 0, 0, 22), composer)
                // The dialog shows only while the pending action is an AddToQueuePrompt;
                // answer(25) is also its dismiss action.
                group(composer, result.action) { (result.action as? AddToQueuePrompt)?.let { prompt ->
                    fun answer(kind: Int) = StateActionTask(0, viewModel, PlaylistDetailsViewModel::class.java, "", "", 0, 0, kind)
                    Widgets.dialog(answer(25), { c: Any?, _: Any? ->
                        SwitchLambda(prompt, answer(23), answer(24), answer(25), 4).invoke(object : vh0 {}, c, 0)
                    }, composer)
                } }
                group(composer, details.entries.isEmpty()) { if (details.entries.isEmpty()) text("No episodes match", composer) }
                // A row's click (its entry) adds the episode to the queue's end; its play chip (the episode) puts it next.
                val handler: (Any?) -> Any? = { target ->
                    if (target is PlaylistEntry) viewModel.enqueue(target.item.id, false) else viewModel.enqueue((target as EpisodeEntry).id, true)
                }
                for (entry in details.entries) {
                    // Each row's group is keyed by its episode id, so remembered row state follows
                    // the episode when the list is filtered or reordered.
                    group(composer, entry.item.id) { ComposeLambdaDispatcher(handler, entry, 7).invoke(object : k05 {}, composer, 0) }
                }
            }
            else -> text("No episodes in this playlist", composer)
        }
    }

    /** The delete icon (case 5) of a server playlist and, once tapped, its confirmation (case 3) with Cancel. */
    private fun delete(section: PlaylistSection, navigator: Navigator, composer: Composer) {
        val playlists = viewModel(PlaylistsViewModel::class.java, null, composer) as PlaylistsViewModel
        val asking = remember(composer) { MutableValue(false) }
        val request: () -> Any? = { playlists.requestDelete(section) }
        ComposeLambdaDispatcher(5, asking, request).invoke(object : vh0 {}, composer, 0)
        group(composer, asking.value) { if (asking.value == true) {
            // Closes the dialog, then deletes, then leaves the playlist screen.
            val confirm: (Any?) -> Any? = { asking.value = false; playlists.confirmDelete(); navigator.back() }
            // Dismissing and Cancel both hide the dialog and call dismissDialog.
            Widgets.dialog({ asking.value = false; playlists.dismissDialog() }, { c: Any?, _: Any? ->
                ComposeLambdaDispatcher(confirm, PlaylistCallbackImpl(section), 3).invoke(object : x20 {}, c, 0)
                button("Cancel", "playlist_delete_cancel", { asking.value = false; playlists.dismissDialog() }, c as Composer)
            }, composer)
        } }
    }

    /** [content] in a group of its own, keyed by [key] (what a conditional part shows depends on). */
    private fun group(composer: Composer, key: Any?, content: () -> Unit) {
        // A movable group keyed by key: when key changes, remembered state inside is not reused
        // for the new key.
        composer.startMovableGroup(-1_714_201, key)
        content()
        composer.endGroup()
    }

    /** The activity's view model of [type] (under [key] when given), made by the app's graph (ViewModelFactoryArgs). */
    private fun viewModel(type: Class<out androidx.lifecycle.ViewModel>, key: String?, composer: Composer): Any {
        // Throws IllegalStateException when the composition has no view model owner.
        val owner = checkNotNull(ViewModelOwners.current(composer))
        val provider = ViewModelProvider.create(owner.viewModelStore, ViewModelDefaults.factory(owner), ViewModelDefaults.creationExtras(owner))
        return if (key == null) provider[type.kotlin] else provider[key, type.kotlin]
    }
}

/** The app's player queue (PlaybackController) as the playlist screen hands it episodes. */
class ControllerQueue(private val controller: PlaybackController) : QueuePlayer {
    /**
     * Read on every access, so it reflects the controller's queue at that moment.
     */
    override val queueSize: Int get() = controller.uiState.value.items.size
    override fun play(items: List<ResolvedRequest>) = controller.addOrMove(items)
    override fun addToEnd(items: List<ResolvedRequest>) = controller.addItems(items)
    override fun addNext(item: ResolvedRequest) = controller.insertAfterCurrent(item)
}
