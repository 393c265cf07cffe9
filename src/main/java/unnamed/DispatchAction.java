/*
 * Runs one of many zero-argument actions against a single bound receiver, chosen by the mode fixed
 * at construction. Each case casts the stored receiver to the type that case expects and then
 * calls methods on it, sets state, launches coroutines or sends an event. The caller must pair
 * each mode with a receiver of the matching type, or the cast throws ClassCastException. Every
 * case returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.io.Closeable;

/**
 * The receiver is stored both in the superclass and in s, and s is the only copy invoke reads.
 */
public class DispatchAction extends BoundFunctionReference implements Function0 {

    /**
     * Selects the branch in invoke: 0 through 16 are explicit cases, and any other value runs the
     * default branch.
     */
    public final int mode;

    // The bound receiver (FunctionReferenceImpl's receiver), under the name the cases read.
    private final Object s;

    public DispatchAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant, int mode) {
        super(arity, receiver, owner, name, signature, flags, variant);
        this.mode = mode;
        this.s = receiver;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Modes 14 and 15 do the same as 9 and 10: they call onStart and onStop on a
        // RefreshContext.
        switch (this.mode) {
            case 0:
                PlaylistsViewModel playlistsViewModel = (PlaylistsViewModel) this.s;
                playlistsViewModel.dismissDialog();
                return unit;
            case 1:
                ((PodDetailsViewModel) this.s).refresh(true);
                return unit;
            case 2:
                ((PodDetailsViewModel) this.s).refresh(false);
                return unit;
            case 3:
                ((PodDetailsViewModel) this.s).mutableState.setValue(null);
                return unit;
            case 4:
                StateHolder database = (StateHolder) this.s;
                CoroutineScope coroutineScope = database.a;
                // A required field that has not been set is reported by name through di2.U before
                // anything is closed; throw null only runs if that call returns.
                if (coroutineScope == null) {
                    di2.U("coroutineScope");
                    throw null;
                }
                // Runs in a fixed order: the coroutine scope is passed to h37.n, then g() is
                // called on the holder, and only then are the connection manager's resources
                // closed.
                h37.n(coroutineScope, null);
                database.g();
                uo1 connectionManager = database.e;
                if (connectionManager == null) {
                    di2.U("connectionManager");
                    throw null;
                }
                // The g resource is always closed, while h is closed only when present. Any
                // Throwable, checked ones included, leaves through sneakyThrow unchanged.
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
                LibraryViewModel searchViewModel = (LibraryViewModel) this.s;
                searchViewModel.getClass();
                Coroutines.launch(ViewModelScopes.viewModelScope(searchViewModel), null, null, new SearchLambda(searchViewModel, null, 26), 3);
                return unit;
            case 6:
                CodeSession signInViewModel = (CodeSession) this.s;
                // A new fetch starts only when the state is not already CodeShown, so a repeat
                // call while a code is shown does nothing.
                if (!(signInViewModel.state.getValue() instanceof CodeShown)) {
                    Coroutines.launch(ViewModelScopes.viewModelScope(signInViewModel), null, null, new FetchAndPublishLambda(signInViewModel, null, 0), 3);
                }
                return unit;
            case 7:
                CodeSession signInViewModel2 = (CodeSession) this.s;
                signInViewModel2.getClass();
                Coroutines.launch(ViewModelScopes.viewModelScope(signInViewModel2), null, null, new FetchAndPublishLambda(signInViewModel2, null, 1), 3);
                return unit;
            case 8:
                ((CodeSession) this.s).state.setValue(null);
                return unit;
            case 9:
                ((RefreshContext) this.s).onStart();
                return unit;
            case 10:
                ((RefreshContext) this.s).onStop();
                return unit;
            case 11:
                RefreshContext refreshContext = (RefreshContext) this.s;
                // The refreshing flag is set to TRUE before the refresh coroutine starts, so
                // observers see it raised first. Mode 13 lowers it again.
                refreshContext.refreshing.n(null, Boolean.TRUE);
                Coroutines.launch(ViewModelScopes.viewModelScope(refreshContext), null, null, new RefreshLambda(refreshContext, null, 2), 3);
                return unit;
            case 12:
                RefreshContext refreshContext2 = (RefreshContext) this.s;
                refreshContext2.getClass();
                Coroutines.launch(ViewModelScopes.viewModelScope(refreshContext2), null, null, new RefreshLambda(refreshContext2, null, 1), 3);
                return unit;
            case 13:
                ((RefreshContext) this.s).refreshing.n(null, Boolean.FALSE);
                return unit;
            case 14:
                ((RefreshContext) this.s).onStart();
                return unit;
            case 15:
                ((RefreshContext) this.s).onStop();
                return unit;
            case 16:
                ColorHolder progressController = (ColorHolder) this.s;
                zn5 mutableStateFlow = progressController.state;
                FormState progressState = (FormState) mutableStateFlow.getValue();
                // Does nothing when a test is already running, so repeated taps don't start
                // parallel runs.
                if (!progressState.testing) {
                    Object value = mutableStateFlow.getValue();
                    FormState progressState2 = (FormState) value;
                    // Compare-and-set loop: it rereads and retries if another writer changed the
                    // value between the read and the set. It keeps baseUrl and readToken, sets the
                    // testing flag to true and passes null as the last field.
                    while (!mutableStateFlow.compareAndSet(value, progressState2.copy(progressState2.baseUrl, progressState2.readToken, true, null))) {
                        value = mutableStateFlow.getValue();
                        progressState2 = (FormState) value;
                    }
                    // The coroutine gets progressState, the snapshot read before the update, whose
                    // testing flag is still false.
                    Coroutines.launch(ViewModelScopes.viewModelScope(progressController), null, null, new ProgressLambda(progressState, progressController, null, 3), 3);
                }
                return unit;
            // Any mode outside 0 through 16 lands here and sends Event(16) to the receiver's
            // channel.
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
