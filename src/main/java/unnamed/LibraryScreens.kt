package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.solvarex.app.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * The Library route (solvarex://library) and a podcast's details (PodcastRoute, solvarex://podcast/{id}).
 * Library: the search field (SwitchLambda case 5: the query goes to the view model on the field's search
 * action), Refresh (a forced sync), Options opening the options sheet (xb0.m: sort and layout step to the next choice, the unplayed
 * count switch), the sync state, and a row a podcast opening its details. Details: the podcast, its
 * unplayed and played counts, the episode filter, Refresh (forced), and its episodes (UpNextUi.episodeRow).
 */
object LibraryScreens {
    @JvmStatic
    fun library(navigator: Navigator, composer: Composer) {
        val viewModel = viewModels(composer)[LibraryViewModel::class]
        val state = collect(viewModel.state, composer) as LibraryState?
        val text = remember(composer) { MutableValue("") }
        val sheetOpen = remember(composer) { MutableValue(false) }
        val focus = remember(composer) { cv0() }

        button("Back", "library_back", { navigator.back() }, composer)
        SwitchLambda(focus, ViewModelActionLambda(1, viewModel, LibraryViewModel::class.java, "search", "search(Ljava/lang/String;)V", 0, 0, 14),
            { text.value = ""; viewModel.query.value = "" }, text, 5).invoke(object : vh0 {}, composer, 0)
        button("Options", "library_options", { sheetOpen.value = true }, composer)
        button("Refresh", "library_refresh", DispatchAction(0, viewModel, LibraryViewModel::class.java, "refresh", "refresh()V", 0, 0, 5), composer)
        composer.startGroup(-1_714_101)
        if (state != null && sheetOpen.value == true) {
            val options = state.options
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
        if (state != null && state.podcasts.isEmpty() && state.sync !is SelectionValue.Syncing) {
            text(if (state.query.isBlank()) "No podcasts in this library" else "No podcasts match \u201c${state.query.trim()}\u201d", composer)
        }
        for (podcast in state?.podcasts.orEmpty()) {
            val count = if (state!!.options.showUnplayedCount) " (${podcast.pendingEpisodeCount})" else ""
            // Its cover (the placeholder when it has none), as Up Next shows an episode's.
            UpNextUi.TextOrPlaceholder(podcast.coverUrl, podcast.title, Modifier.testTag(EmptyModifier.INSTANCE, "podcast_cover_" + podcast.id), composer, 0)
            button(podcast.title + count, "podcast_" + podcast.id, { navigator.navigate(PodcastRoute(podcast.id)) }, composer)
        }
    }

    @JvmStatic
    fun podcast(podcastId: String, navigator: Navigator, composer: Composer) {
        val viewModel = viewModels(composer)["podcast:$podcastId", PodDetailsViewModel::class]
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
                    UpNextUi.episodeRow(episode, {}, {}, state.downloads[episode.id] ?: MissingValue, null, composer, 0, 0)
                }
            }
        }
        (collect(viewModel.mutableState, composer) as String?)?.let { text("Refresh failed: $it", composer) }
    }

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
                    PodDetailsViewModel(extras[ViewModelProvider.VIEW_MODEL_KEY]!!.removePrefix("podcast:"), repository,
                        graph.downloadRepositoryProvider.get().downloadState.downloads)
                } else {
                    LibraryViewModel(repository, summaries(graph.databaseProvider.get()), UserPreferenceStore(graph.context))
                }) as T
        }
        return ViewModelProvider.create(owner.viewModelStore, factory)
    }

    /** The podcasts with their summaries (ResultDispatcher case 5), again on each change of their tables. */
    @Suppress("UNCHECKED_CAST")
    private fun summaries(db: StateHolder): Flow<List<PodcastSummary>> =
        DBUtil.observe(db, arrayOf("podcasts", "episodes", "media_progress")) { ResultDispatcher(5).invoke(it) as List<PodcastSummary> }

    @Suppress("UNCHECKED_CAST")
    private fun <T> remember(composer: Composer, init: () -> T): T {
        var value = composer.rememberedValue()
        if (value === ComposerSentinels.EMPTY) {
            value = init()
            composer.updateRememberedValue(value)
        }
        return value as T
    }

    @Suppress("UNCHECKED_CAST")
    private fun collect(flow: Flow<*>, composer: Composer): Any? = collectAsState(flow as Flow<Any?>, composer).value

    private fun text(text: String, composer: Composer) =
        Widgets.text(text, EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)

    private fun button(label: String, tag: String, onClick: () -> Any?, composer: Composer) =
        Widgets.button(onClick, Modifier.testTag(EmptyModifier.INSTANCE, tag), true, null, null, null,
            { _: Any?, c: Any?, _: Any? -> text(label, c as Composer) }, composer, 0, 0)
}
