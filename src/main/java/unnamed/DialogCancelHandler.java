/*
 * Passes a platform dialog's cancel callback on to the owning xb2. It hands over the Dialog that
 * xb2 currently keeps in w0, not the DialogInterface the callback supplies.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelHandler implements DialogInterface.OnCancelListener {
    public final xb2 fragment;

    public DialogCancelHandler(xb2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        xb2 fragment = this.fragment;
        // Forwards the cancel only while the fragment still holds its dialog.
        Dialog current = fragment.w0;
        if (current != null) {
            fragment.onCancel(current);
        }
    }
}
