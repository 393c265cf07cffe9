package unnamed;

import androidx.lifecycle.ViewModel;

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

    public ViewModel create(String className) {
        if (className.equals(PlaybackSettingsViewModel.class.getName())) {
            return new PlaybackSettingsViewModel(singletonComponent.playbackPreferencesProvider.get());
        }
        if (className.equals(SettingsViewModel.class.getName())) {
            return new SettingsViewModel(singletonComponent.context, singletonComponent.debugPreferencesProvider.get());
        }
        throw new IllegalArgumentException("Not a view model of the graph: " + className);
    }
}
