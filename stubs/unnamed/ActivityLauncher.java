// Stand-in for androidx.activity's ManagedActivityResultLauncher (androidx activity is not served):
// starts the contract's activity and, as no result comes back here, answers the callback at once
// (a cancelled result: null).
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ActivityLauncher {
    private final Context context;
    private final IntentContract contract;
    private final ValueCallback callback;

    public ActivityLauncher(Context context, IntentContract contract, ValueCallback callback) {
        this.context = context;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        context.startActivity(contract.createIntent(input).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The callback gets null at once here, unlike androidx, which delivers the result later.
        callback.invoke(null);
    }
}
