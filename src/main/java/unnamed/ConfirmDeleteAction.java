/*
 * The two confirm buttons of the file viewer's delete dialog (JaldaFenHelpers2.renderFileBrowser):
 * each deletes the current file in the chosen DeleteMode through JaldaFenHelpers2.deleteFile,
 * kind 0 the plain delete and kind 1 the alternate one (deleteFile's alternate flag: keep the file
 * unless its post is removed).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmDeleteAction implements Function0 {
    public final byte kind;
    public final DeleteTarget model;
    public final String url;
    public final DeleteMode scope;
    /** Run after a global delete (the viewer's dismiss). */
    public final Function0 onDeleted;
    /** The chosen scope that keeps the dialog shown; deleteFile clears it. */
    public final MutableState pendingScope;
    /** Whether the delete chooser is open; the delete closes it. */
    public final MutableState choosingDelete;

    public ConfirmDeleteAction(DeleteTarget model, String url, DeleteMode scope, Function0 onDeleted, MutableState pendingScope,
            MutableState choosingDelete, byte kind) {
        this.kind = kind;
        this.model = model;
        this.url = url;
        this.scope = scope;
        this.onDeleted = onDeleted;
        this.pendingScope = pendingScope;
        this.choosingDelete = choosingDelete;
    }

    @Override
    public final Object invoke() {
        JaldaFenHelpers2.deleteFile(model, url, scope, onDeleted, pendingScope, choosingDelete, kind == 1);
        return Unit.INSTANCE;
    }
}
