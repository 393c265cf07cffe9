package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.io.Closeable;

/**
 * One callable whose behavior is chosen by mode. Each mode casts this.s to a different type, so
 * mode and receiver must always be passed as a matching pair.
 */
public final class DispatchAction extends FunctionReferenceImpl implements Function0 {

    public final int mode;

    public DispatchAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant, int mode) {
        super(arity, receiver, owner, name, signature, flags, variant);
        this.mode = mode;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        // Every branch returns the same unit value. A mode outside 0 to 16 is not rejected: it
        // takes the default branch and casts to EventHost.
        switch (this.mode) {
            case 0:
                PlaylistsViewModel playlistsViewModel = (PlaylistsViewModel) this.s;
                playlistsViewModel.mutableFreshness.n(null, Defaults.INSTANCE);
                return unit;
            case 1:
                ((PodDetailsViewModel) this.s).refresh(true);
                return unit;
            case 2:
                ((PodDetailsViewModel) this.s).refresh(false);
                return unit;
            case 3:
                ((PodDetailsViewModel) this.s).mutableState.set(null);
                return unit;
            case 4:
                pz4 database = (pz4) this.s;
                f70 coroutineScope = database.a;
                // If either field was never set, the call stops at its check. A missing
                // connectionManager is found only after the scope step and g() have already run.
                if (coroutineScope == null) {
                    di2.U("coroutineScope");
                    throw null;
                }
                h37.n(coroutineScope, null);
                database.g();
                uo1 connectionManager = database.e;
                if (connectionManager == null) {
                    di2.U("connectionManager");
                    throw null;
                }
                try {
                    ((ao0) connectionManager.g).close();
                    Closeable closeable = (xr5) connectionManager.h;
                    if (closeable != null) {
                        closeable.close();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
                return unit;
            case 5:
                SearchViewModel searchViewModel = (SearchViewModel) this.s;
                // getClass() serves as a null check, so a null receiver throws here before
                // anything is launched.
                searchViewModel.getClass();
                CommonUtil.O(ke6.a(searchViewModel), null, null, new SearchLambda(searchViewModel, null, 26), 3);
                return unit;
            case 6:
                SignInViewModel signInViewModel = (SignInViewModel) this.s;
                // This skips the launch while the state is already InProgressState, so a repeat
                // call during a run starts nothing. Mode 7 launches without this check.
                if (!(signInViewModel.state.getValue() instanceof InProgressState)) {
                    CommonUtil.O(ke6.a(signInViewModel), null, null, new FetchAndPublishLambda(signInViewModel, null, 0), 3);
                }
                return unit;
            case 7:
                SignInViewModel signInViewModel2 = (SignInViewModel) this.s;
                signInViewModel2.getClass();
                CommonUtil.O(ke6.a(signInViewModel2), null, null, new FetchAndPublishLambda(signInViewModel2, null, 1), 3);
                return unit;
            case 8:
                ((SignInViewModel) this.s).state.n(null, IdleState.INSTANCE);
                return unit;
            case 9:
                ((RefreshContext) this.s).onStart();
                return unit;
            case 10:
                ((RefreshContext) this.s).onStop();
                return unit;
            case 11:
                RefreshContext refreshContext = (RefreshContext) this.s;
                // Mode 11 sets refreshing to true before launching, mode 12 launches without
                // touching it, and mode 13 clears it.
                refreshContext.refreshing.n(null, Boolean.TRUE);
                CommonUtil.O(ke6.a(refreshContext), null, null, new RefreshLambda(refreshContext, null, 2), 3);
                return unit;
            case 12:
                RefreshContext refreshContext2 = (RefreshContext) this.s;
                refreshContext2.getClass();
                CommonUtil.O(ke6.a(refreshContext2), null, null, new RefreshLambda(refreshContext2, null, 1), 3);
                return unit;
            case 13:
                ((RefreshContext) this.s).refreshing.n(null, Boolean.FALSE);
                return unit;
            // Modes 14 and 15 do the same work as modes 9 and 10.
            case 14:
                ((RefreshContext) this.s).onStart();
                return unit;
            case 15:
                ((RefreshContext) this.s).onStop();
                return unit;
            case 16:
                ProgressController progressController = (ProgressController) this.s;
                zn5 mutableStateFlow = progressController.state;
                ProgressState progressState = (ProgressState) mutableStateFlow.getValue();
                // The loop re-reads the value and rebuilds it on each retry until i accepts it, so
                // other fields changed in between are kept. The launch below receives the snapshot
                // taken before the loop.
                if (!progressState.active) {
                    Object value = mutableStateFlow.getValue();
                    ProgressState progressState2 = (ProgressState) value;
                    while (!mutableStateFlow.i(value, ProgressState.copy$default(progressState2, null, null, true, null, 7))) {
                        value = mutableStateFlow.getValue();
                        progressState2 = (ProgressState) value;
                    }
                    CommonUtil.O(ke6.a(progressController), null, null, new ProgressLambda(progressState, progressController, null, 3), 3);
                }
                return unit;
            default:
                ((EventHost) this.s).channel.send(new Event(16));
                return unit;
        }
    }

    // Rethrows a checked exception from close() without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
