// Stand-in for androidx.activity's ActivityResultContracts.StartActivityForResult (kind 1) (androidx
// activity is not served): the input is the Intent to start.
package unnamed;

import android.content.Intent;

public final class IntentContract {
    public final int kind;

    public IntentContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Object input) {
        return (Intent) input;
    }
}
