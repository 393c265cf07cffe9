package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.solvarex.app.MainActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.ScreenKit.button
import unnamed.ScreenKit.collect
import unnamed.ScreenKit.remember
import unnamed.ScreenKit.text
import kotlin.reflect.KClass

/**
 * The Library route (solvarex://library) and a podcast's details (PodcastRoute, solvarex://podcast/{id}).
 * Library: the search field (SwitchLambda case 5: the query goes to the view model on the field's search
 * action), Refresh (a forced sync), Options opening the options sheet (xb0.m: sort and layout step to the next choice, the unplayed
 * count switch), the sync state, and a row a podcast opening its details. Details: the podcast, its
 * unplayed and played counts, the episode filter, Refresh (forced), and its episodes (UpNextUi.episodeRow): a tap on a
 * row (or its play action) asks "Add to Up Next?" (SheetContentLambda kind 1: Play next / Replace / Add to end / Cancel,
 * handed to the playback controller), and each row's Download (episode_download_<id>) starts PodcastDownloadViewModel.download.
 */
object LibraryScreens {
    @JvmStatic
    fun library(navigator: Navigator, composer: Composer) {
        // Keyed by class, so every Library composition in this activity shares one view model.
        val viewModel = viewModels(composer)[LibraryViewModel::class]
        val state = collect(viewModel.state, composer) as LibraryState?
        val text = remember(composer) { MutableValue("") }
        val sheetOpen = remember(composer) { MutableValue(false) }
        val focus = remember(composer) { cv0() }

        button("Back", "library_back", { navigator.back() }, composer)
        // Clearing resets both the field and the view model's query, so the full list comes back
        // without a search action.
        SwitchLambda(focus, ViewModelActionLambda(1, viewModel, LibraryViewModel::class.java, "search", "search(Ljava/lang/String;)V", 0, 0, 14),
            { text.value = ""; viewModel.query.value = "" }, text, 5).invoke(object : vh0 {}, composer, 0)
        button("Options", "library_options", { sheetOpen.value = true }, composer)
        button("Refresh", "library_refresh", DispatchAction(0, viewModel, LibraryViewModel::class.java, "refresh", "refresh()V", 0, 0, 5), composer)
        // These group keys differ from the Up Next sheet's, so the sheet's slots stay apart from
        // what follows when it opens or closes.
        composer.startGroup(-1_714_101)
        // `== true` because the value is untyped.
        if (state != null && sheetOpen.value == true) {
            val options = state.options
            // Each tap steps sort or layout to its next constant, wrapping after the last one.
            xb0.m(options, { viewModel.setSort(next(options.sort)) }, { viewModel.setLayout(next(options.layout)) },
                ViewModelActionLambda(1, viewModel, LibraryViewModel::class.java, "setShowUnplayedCount", "setShowUnplayedCount(Z)V", 0, 0, 13),
                { sheetOpen.value = false }, composer, 0)
            button("Done", "library_options_done", { sheetOpen.value = false }, composer)
        }
        composer.endGroup()
        when (val sync = state?.sync) {
            is SelectionValue.Syncing -> text("Syncing\u2026", composer)
            is SelectionValue.Failed -> text("Couldn't sync the library: " + sync.message, composer)
            else -> {}
        }
        // An empty list is reported only once no sync is running, so the first sync doesn't show
        // "No podcasts".
        if (state != null && state.podcasts.isEmpty() && state.sync !is SelectionValue.Syncing) {
            text(if (state.query.isBlank()) "No podcasts in this library" else "No podcasts match \u201c${state.query.trim()}\u201d", composer)
        }
        for (podcast in state?.podcasts.orEmpty()) {
            // The loop has no items when state is null, so `state!!` always finds a value here.
            val count = if (state!!.options.showUnplayedCount) " (${podcast.pendingEpisodeCount})" else ""
            // Its cover (the placeholder when it has none), as Up Next shows an episode's.
            UpNextUi.TextOrPlaceholder(podcast.coverUrl, podcast.title, Modifier.testTag(EmptyModifier.INSTANCE, "podcast_cover_" + podcast.id), composer, 0)
            button(podcast.title + count, "podcast_" + podcast.id, { navigator.navigate(PodcastRoute(podcast.id)) }, composer)
        }
    }

    @JvmStatic
    fun podcast(podcastId: String, navigator: Navigator, composer: Composer) {
        // Keyed "podcast:<id>", so each podcast gets its own view model. The factory strips the
        // prefix to get the id back.
        val viewModel = viewModels(composer)["podcast:$podcastId", PodDetailsViewModel::class]
        // Assumes the screen is hosted by MainActivity; any other owner fails this cast.
        val owner = composer.consume(OwnerLocals.LOCAL) as MainActivity
        val graph = SingletonComponentImpl.forApplication(owner.application)
        // Comes from the activity's default factory, not from the factory below.
        val player = ViewModels.get(KClasses.of(PodcastDownloadViewModel::class.java), owner, ViewModelDefaults.factory(owner),
            ViewModelDefaults.creationExtras(owner), composer) as PodcastDownloadViewModel
        // The episode waiting for an Up Next answer; null means no sheet.
        val adding = remember(composer) { MutableValue(null) }
        button("Back", "podcast_back", { navigator.back() }, composer)
        when (val state = collect(viewModel.uiState, composer) as PodcastUiState) {
            PodcastEmpty -> text("Loading\u2026", composer)
            is PodcastError -> text(state.message, composer)
            is PodcastReady -> {
                text(state.podcast.podcast.title, composer)
                text("${state.unplayedCount} unplayed \u00b7 ${state.playedCount} played", composer)
                button(if (state.refreshing) "Refreshing\u2026" else "Refresh", "podcast_refresh",
                    DispatchAction(0, viewModel, PodDetailsViewModel::class.java, "refresh", "refresh(Z)V", 0, 0, 1), composer)
                val filter = ViewModelActionLambda(1, viewModel, PodDetailsViewModel::class.java, "setFilter", "setFilter(Lunnamed/EpisodeCatalog;)V", 0, 0, 20)
                for (choice in EpisodeCatalog.entries) {
                    button((if (choice == state.filter) "\u2022 " else "") + choice.name.lowercase().replace('_', ' '), "episode_filter_" + choice.name,
                        { filter.invoke(choice) }, composer)
                }
                for (episode in state.episodes) {
                    UpNextUi.episodeRow(episode, { adding.value = episode }, { adding.value = episode },
                        state.downloads[episode.id] ?: MissingValue, null, composer, 0, 0)
                    button("Download", "episode_download_" + episode.id,
                        { resolve(graph, viewModel, episode) { player.download(episode.id, it) } }, composer)
                }
            }
        }
        composer.startGroup(-1_714_102)
        (adding.value as EpisodeEntry?)?.let { episode ->
            val queue = ControllerQueue(graph.playbackControllerProvider.get())
            fun answer(add: (ResolvedRequest) -> Unit) = object : Action {
                // Clears the pending episode first, so the sheet closes right away. The queue
                // action runs later, once the episode is resolved.
                override fun invoke(): Any? { adding.value = null; resolve(graph, viewModel, episode, add); return Unit }
            }
            SheetContentLambda(QueueState(queue.queueSize), answer { queue.addNext(it) }, answer { queue.play(listOf(it)) },
                answer { queue.addToEnd(listOf(it)) }, object : Action { override fun invoke(): Any? { adding.value = null; return Unit } }, 1).invoke(null, composer, 0)
        }
        composer.endGroup()
        (collect(viewModel.mutableState, composer) as String?)?.let { text("Refresh failed: $it", composer) }
    }

    /** The episode ready to play or download (resolved by the server), handed to [then]. */
    private fun resolve(graph: SingletonComponentImpl, viewModel: ViewModel, episode: EpisodeEntry, then: suspend (ResolvedRequest) -> Unit) {
        viewModel.viewModelScope.launch {
            // Runs in the view model's scope, so recomposing doesn't cancel it. Only the first
            // resolved request is used, and an empty result does nothing.
            graph.libraryServerProvider.get().sync(listOf(EpisodeRef(episode.podcastId, episode.id))).firstOrNull()?.let { then(it) }
        }
    }

    /**
     * Wraps around: with four sorts, RECENTLY_PLAYED (ordinal 3) goes to (3 + 1) % 4 = 0, TITLE.
     * LIST goes to GRID and back.
     */
    private fun <T : Enum<T>> next(value: T): T = value.declaringJavaClass.enumConstants.let { it[(value.ordinal + 1) % it.size] }

    /** The activity's view models; the library's and each podcast's are made from the app's graph. */
    private fun viewModels(composer: Composer): ViewModelProvider {
        val owner = composer.consume(OwnerLocals.LOCAL) as MainActivity
        val graph = SingletonComponentImpl.forApplication(owner.application)
        val repository = graph.podcastRepositoryProvider.get()
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = (
                if (modelClass == PodDetailsViewModel::class) {
                    // The provider passes the key it was asked with under VIEW_MODEL_KEY.
                    // "podcast:42" gives the id "42", and creating this class without a key
                    // throws.
                    PodDetailsViewModel(extras[ViewModelProvider.VIEW_MODEL_KEY]!!.removePrefix("podcast:"), repository,
                        graph.downloadRepositoryProvider.get().downloadState.downloads)
                } else {
                    // Any other requested class is given a LibraryViewModel.
                    LibraryViewModel(repository, summaries(graph.databaseProvider.get()), UserPreferenceStore(graph.context),
                        graph.progressSyncerProvider.get())
                }) as T
        }
        // A new provider each time, but the same store, so view models that already exist are
        // reused and the factory only makes missing ones.
        return ViewModelProvider.create(owner.viewModelStore, factory)
    }

    /** The podcasts with their summaries (ResultDispatcher case 5), again on each change of their tables. */
    @Suppress("UNCHECKED_CAST")
    private fun summaries(db: StateHolder): Flow<List<PodcastSummary>> =
        DBUtil.observe(db, arrayOf("podcasts", "episodes", "media_progress")) { ResultDispatcher(5).invoke(it) as List<PodcastSummary> }
}
