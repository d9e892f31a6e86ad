/*
 * Forwards a dialog dismissal to the xb2 fragment. It passes the fragment's own w0 dialog rather
 * than the received interface, and does nothing while w0 is null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissDelegate implements DialogInterface.OnDismissListener {
    public final xb2 fragment;

    public DialogDismissDelegate(xb2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Dialog dialog = this.fragment.w0;
        if (dialog != null) {
            this.fragment.onDismiss(dialog);
        }
    }
}
