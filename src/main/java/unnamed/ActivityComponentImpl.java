package unnamed;

import com.solvarex.app.MainActivity;

import java.util.Set;

/**
 * An activity's component of the DI graph: hands MainActivity its members from the application's
 * singletons, and names the view models the graph makes (ViewModelFactoryArgs makes them).
 */
public final class ActivityComponentImpl implements ActivityCreatorEntryPoint {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityComponent retainedComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityComponent retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelDeps deps() {
        // Set.of rejects duplicates: listing a view model class twice throws
        // IllegalArgumentException when this method runs.
        return new ViewModelDeps(Set.of(PlaybackSettingsViewModel.class.getName(), SettingsViewModel.class.getName(),
                RefreshContext.class.getName(), ManageDownloadsViewModel.class.getName(), CodeSession.class.getName(),
                PodcastDownloadViewModel.class.getName(), UpNextViewModel.class.getName(),
                StorageViewModel.class.getName(), ColorHolder.class.getName(),
                PlaylistsViewModel.class.getName(), PlaylistDetailsViewModel.class.getName()));
    }

    public void injectMainActivity(MainActivity activity) {
        // Each injected activity gets a new seeder built on the application's context, not on the
        // activity.
        activity.devSourceSeeder = new DevSourceSeeder(singletonComponent.context);
    }
}
