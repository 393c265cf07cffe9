/*
 * SettingsRepository that forwards every operation to the PlexClient chosen by select for the
 * current mode, and PLEX is the only mode that select maps to a client. Methods with no result
 * check for the suspension marker and otherwise return Unit. Methods with a result return the
 * client's value unchanged. setServer puts the mode back to PLEX before configuring that client.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class DelegatingProvider implements SettingsRepository {

    public final PlexClient delegate;

    /**
     * Read again by every call; volatile, so a change written on one thread is seen by calls on
     * other threads. Starts as PLEX.
     */
    public volatile ServerType mode = ServerType.PLEX;

    public DelegatingProvider(PlexClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object scanSection(String sectionKey, Continuation continuation) {
        Object result = select(mode).scanSection(sectionKey, continuation);
        // The suspension marker must go back unchanged so the caller suspends; any finished value
        // is replaced by Unit because this operation returns nothing.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public FetchResult fetchCapabilities() {
        // resolves the active client; unsupported modes fail here
        // Returns the delegate's state.
        return select(mode).fetchCapabilities();
    }

    @Override
    public Object fetchProgress(Continuation continuation) {
        // Methods with a result pass back the client's value or its suspension marker without
        // inspecting it.
        return select(mode).fetchProgress(continuation);
    }

    @Override
    public Object createPlaylist(String playlistKey, List selectedItemKeys,
                                 Continuation continuation) {
        return select(mode).createPlaylist(playlistKey, selectedItemKeys, continuation);
    }

    @Override
    public Object removeSetting(String sectionKey, Continuation continuation) {
        return select(mode).removeSetting(sectionKey, continuation);
    }

    @Override
    public Object addToPlaylist(String showKey, List trackKeys, Continuation continuation) {
        Object result = select(mode).addToPlaylist(showKey, trackKeys, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object reportAllProgress(List items, Continuation continuation) {
        PlexClient delegate = select(mode);
        // Runs the interface's default implementation with the selected client as receiver, not a
        // method of the client itself.
        Object result = SettingsRepository.DefaultImpls.reportAllProgress(delegate, items, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object updatePlaylist(String sectionKey, String showTitle, Continuation continuation) {
        Object result = select(mode).updatePlaylist(sectionKey, showTitle, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object loadSections(Continuation continuation) {
        return select(mode).loadSections(continuation);
    }

    @Override
    public Object resolveEpisode(String sectionKey, String episodeKey, Continuation continuation) {
        return select(mode).resolveEpisode(sectionKey, episodeKey, continuation);
    }

    @Override
    public Object fetchShows(String sectionKey, Continuation continuation) {
        return select(mode).fetchShows(sectionKey, continuation);
    }

    @Override
    public Object fetchShow(String showKey, Continuation continuation) {
        return select(mode).fetchShow(showKey, continuation);
    }

    @Override
    public Object fetchPlaylists(Continuation continuation) {
        return select(mode).fetchPlaylists(continuation);
    }

    @Override
    public void setServer(SessionServer server, String mediaServer) {
        // The mode is reset first, so the server always goes to the PLEX client whatever the
        // previous mode was.
        this.mode = ServerType.PLEX;
        select(ServerType.PLEX).setServer(server, mediaServer);
    }

    @Override
    public Object fetchChapterInfo(String key, Continuation continuation) {
        return select(mode).fetchChapterInfo(key, continuation);
    }

    @Override
    public Object reportProgress(SettingItem item, Continuation continuation) {
        Object result = select(mode).reportProgress(item, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object markUnplayed(String key, Continuation continuation) {
        Object result = select(mode).markUnplayed(key, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object sync(List episodes, Continuation continuation) {
        return select(mode).sync(episodes, continuation);
    }

    /**
     * PLEX maps to delegate; any other mode reaches WhenErrors.noBranch instead of returning a
     * client.
     */
    public PlexClient select(ServerType mode) {
        switch (mode) {
            case PLEX:
                return delegate;

            default:
                WhenErrors.noBranch();
        }

        return null;
    }

}
