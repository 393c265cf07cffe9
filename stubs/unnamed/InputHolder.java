// Stand-in for Compose's text input host as ActionLambda kind 15 reads it (Compose is not served):
// the view an input connection is made for.
package unnamed;

import android.view.View;

public final class InputHolder {
    public final View view;

    public InputHolder(View view) {
        this.view = view;
    }
}
