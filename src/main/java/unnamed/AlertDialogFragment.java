/*
 * DialogFragment that gives the framework either a dialog assigned to its public field or an empty
 * AlertDialog built once from the host activity, and passes cancellation on to an optional
 * listener.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends DialogFragment {

    public Dialog dialog;

    public DialogInterface.OnCancelListener cancelListener;

    public AlertDialog alertDialog;

    public AlertDialogFragment() {
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // With no listener set, cancellation is dropped silently.
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // An assigned dialog wins; otherwise showsDialog is switched off and the cached
        // alertDialog is returned, created on the first call only.
        if (dialog == null) {
            setShowsDialog(false);
            if (alertDialog == null) {
                Activity activity = getActivity();
                // Throws NullPointerException when the fragment has no activity.
                Preconditions.checkNotNull(activity);
                alertDialog = (new AlertDialog.Builder(activity)).create();
            }
            return alertDialog;
        }

        return dialog;
    }

    public AlertDialogFragment(int i) {
    }
}
