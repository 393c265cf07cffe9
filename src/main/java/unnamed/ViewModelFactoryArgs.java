package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Makes the view models of the DI graph with their dependencies (Hilt's view model component),
 * by class name; the names are those ActivityComponentImpl.deps() lists.
 */
public final class ViewModelFactoryArgs {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityComponent retainedComponent;

    public ViewModelFactoryArgs(int kind, SingletonComponentImpl singletonComponent, ActivityComponent retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    /** As create(className); a playlist's view model is the one of its key ("playlist:ID", PlaylistScreens). */
    public ViewModel create(String className, CreationExtras extras) {
        // Only this view model needs the extras; every other class goes to create(className).
        if (className.equals(PlaylistDetailsViewModel.class.getName())) {
            // A playlist's screen: its playlist, the server's episodes resolved for the player, the player's queue.
            SingletonComponentImpl graph = singletonComponent;
            // Key "playlist:42" gives id "42". A missing key throws NullPointerException and a key
            // shorter than the prefix throws StringIndexOutOfBoundsException. Only the prefix's
            // length is cut, and its text is not compared.
            String playlistId = extras.get(ViewModelProvider.VIEW_MODEL_KEY).substring("playlist:".length());
            // Each view model gets its own PlayerState and ControllerQueue around the providers'
            // objects.
            return new PlaylistDetailsViewModel(new PlaylistRoute(playlistId), graph.playlistRepositoryProvider.get(),
                    new PlayerState(graph.libraryServerProvider.get()), new ControllerQueue(graph.playbackControllerProvider.get()));
        }
        return create(className);
    }

    public ViewModel create(String className) {
        // Names must match exactly; a subclass or any unlisted name ends in the exception below.
        if (className.equals(PlaybackSettingsViewModel.class.getName())) {
            return new PlaybackSettingsViewModel(singletonComponent.playbackPreferencesProvider.get());
        }
        if (className.equals(SettingsViewModel.class.getName())) {
            return new SettingsViewModel(singletonComponent.context, singletonComponent.debugPreferencesProvider.get());
        }
        if (className.equals(RefreshContext.class.getName())) {
            return new RefreshContext(singletonComponent.context);
        }
        if (className.equals(ManageDownloadsViewModel.class.getName())) {
            return new ManageDownloadsViewModel(singletonComponent.downloadRepositoryProvider.get(),
                    singletonComponent.databaseProvider.get().playlistDao());
        }
        if (className.equals(CodeSession.class.getName())) {
            // The same tokenSource object goes to the Plex HTTP client and to ServerConnector.
            PlexTokenSource tokenSource = singletonComponent.plexTokenSourceProvider.get();
            // One PlexRepository is shared by CodeSession and its SignInViewModel.
            PlexRepository plex = new PlexRepository(new PlexAuthRepository(PlexHttp.INSTANCE.client(tokenSource),
                    new PlexSettings(singletonComponent.context)));
            // Each CodeSession gets a new SessionStore on the app context.
            return new CodeSession(plex, new SignInViewModel(plex, new ServerConnector(new SessionStore(singletonComponent.context),
                    tokenSource, singletonComponent.libraryServerProvider.get())));
        }
        if (className.equals(PodcastDownloadViewModel.class.getName())) {
            // The player view model (PlayerScreenKt): the playback controller, the library, the downloads.
            SingletonComponentImpl graph = singletonComponent;
            // Downloads go to files/downloads; the File only names that directory and does not
            // create it.
            return new PodcastDownloadViewModel(graph.playbackControllerProvider.get(), graph.podcastRepositoryProvider.get(),
                    graph.downloadRepositoryProvider.get(), new java.io.File(graph.context.getFilesDir(), "downloads"),
                    new DownloadSettings(graph.context),
                    new ListeningHistory(kotlinx.coroutines.flow.FlowKt.flowOf(kotlin.collections.CollectionsKt.emptyList())));
        }
        // A new SessionStore per view model, built on the app context.
        if (className.equals(UpNextViewModel.class.getName())) {
            // The Up Next screen: the player's queue, and whether a source is signed in.
            return new UpNextViewModel(singletonComponent.playbackControllerProvider.get(), new SessionStore(singletonComponent.context));
        }
        if (className.equals(StorageViewModel.class.getName())) {
            // The Storage screen (CommonUtil.StorageSettingsScreen): the download settings, the cache, the downloads.
            return new StorageViewModel(new DownloadSettings(singletonComponent.context),
                    new StorageRepository(singletonComponent.context.getCacheDir()), singletonComponent.downloadRepositoryProvider.get());
        }
        if (className.equals(ColorHolder.class.getName())) {
            // The metadata API settings (Settings > Media sources > Rich metadata).
            return new ColorHolder(new PreferenceStore(singletonComponent.context), new CfMetadataClient(CfMetadataKt.metadataHttpClient()));
        }
        if (className.equals(PlaylistsViewModel.class.getName())) {
            // The Playlists screen: the playlists, synced while a session is signed in.
            return new PlaylistsViewModel(singletonComponent.playlistRepositoryProvider.get(),
                    new SessionSource(new SessionStore(singletonComponent.context).sessionFlow));
        }
        // Anything not listed throws, so every new view model class needs its own branch above.
        throw new IllegalArgumentException("Not a view model of the graph: " + className);
    }
}
