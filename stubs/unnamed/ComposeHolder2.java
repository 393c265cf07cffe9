// Stand-in for the Compose window-info owner ActionLambda kind 3 reads (Compose is not served):
// the view whose window bounds it reports.
package unnamed;

import android.view.View;

public final class ComposeHolder2 {
    public final View view;

    public ComposeHolder2(View view) {
        this.view = view;
    }
}
