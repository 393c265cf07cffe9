package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

/**
 * Forwards every settings call to the client chosen by the volatile mode field.
 */
public final class DelegatingProvider implements SettingsRepository {

    public final PlexClient delegate;

    /**
     * Volatile so a mode change is seen by calls on other threads.
     */
    public volatile ServerType mode = ServerType.PLEX;

    public DelegatingProvider(PlexClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object saveSetting(String key, Continuation value) {
        Object result = select(mode).saveSetting(key, value);
        // The suspension marker must be returned as is so the caller suspends. Any completed
        // result becomes the unit value.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public FetchResult fetchSettings() {
        // resolves the active client; unsupported modes fail here
        // Returns the delegate's state.
        return select(mode).fetchSettings();
    }

    @Override
    public Object fetchSetting(Continuation continuation) {
        return select(mode).fetchSetting(continuation);
    }

    @Override
    public Object saveSettings(String key, List value,
                                 Continuation continuation) {
        return select(mode).saveSettings(key, value, continuation);
    }

    @Override
    public Object removeSetting(String key, Continuation value) {
        return select(mode).removeSetting(key, value);
    }

    @Override
    public Object replaceSettings(String key, List oldName, Continuation newName) {
        Object result = select(mode).replaceSettings(key, oldName, newName);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object processList(List key, Continuation value) {
        PlexClient delegate = select(mode);
        // Goes through the interface helper instead of a direct call on the delegate.
        Object result = SettingsRepository.DefaultImpls.processList(delegate, key, value);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object updateSetting(String key, String value, Continuation block) {
        Object result = select(mode).updateSetting(key, value, block);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object loadSettings(Continuation continuation) {
        return select(mode).loadSettings(continuation);
    }

    @Override
    public Object updateValue(String key, String value, Continuation continuation) {
        return select(mode).updateValue(key, value, continuation);
    }

    @Override
    public Object fetchAll(String key, Continuation continuation) {
        return select(mode).fetchAll(key, continuation);
    }

    @Override
    public Object deleteSetting(String key, Continuation continuation) {
        return select(mode).deleteSetting(key, continuation);
    }

    @Override
    public Object clearAll(Continuation continuation) {
        return select(mode).clearAll(continuation);
    }

    @Override
    public void setStatus(SessionServer key, String value) {
        // Forces the PLEX mode before forwarding.
        this.mode = ServerType.PLEX;
        PlexClient delegate = select(ServerType.PLEX);
        delegate.setStatus(key, value);
    }

    @Override
    public Object checkSetting(String key, Continuation value) {
        return select(mode).checkSetting(key, value);
    }

    @Override
    public Object processItem(SettingItem key, Continuation value) {
        PlexClient delegate = select(mode);
        Object result = delegate.processItem(key, value);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object applyOption(String key, Continuation value) {
        Object result = select(mode).applyOption(key, value);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object sync(List key, Continuation value) {
        return select(mode).sync(key, value);
    }

    /**
     * PLEX is the only supported mode. Any other mode calls nh0.a() and yields null if that
     * returns.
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
