// A Storage dialog's confirm: 0 clears the cache, 1 deletes the played downloads; then the dialog closes.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmLambda implements Function0 {
    public final Function0 onDismiss;
    public final StorageViewModel viewModel;
    public final int kind;

    public ConfirmLambda(Function0 onDismiss, StorageViewModel viewModel, int kind) {
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 0 clears the cache; any other kind deletes the played downloads.
        if (kind == 0) {
            viewModel.clearCache();
        } else {
            viewModel.deletePlayed();
        }
        // Runs after either action is started, so the dialog always closes.
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
