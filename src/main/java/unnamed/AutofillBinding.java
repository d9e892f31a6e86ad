/*
 * Connects an Android view holder to an autofill session. The constructor marks the view as
 * important for autofill and keeps its AutofillId.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillBinding implements AutofillTarget {

    public final AutofillSession callback;
    public final AndroidViewHolder view;
    public final AutofillId autofillId;

    public AutofillBinding(AndroidViewHolder view, AutofillSession callback) {
        this.view = view;
        this.callback = callback;

        view.setImportantForAutofill(1);

        AutofillId id = view.getAutofillId();
        // A view that has no AutofillId cannot be bound, so construction fails here.
        if (id == null) {
            throw sr7.f("Required value was null.");
        }

        this.autofillId = id;
    }
}
