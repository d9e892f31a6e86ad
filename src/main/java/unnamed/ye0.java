/*
 * A saved draft row's delete (ComposerItemRenderer kind 0, kind 3 here): it deletes nothing
 * itself but puts the row's draft in the list's pending-delete state, which the drafts list
 * confirms before the draft is removed. No file held it; it is written from that caller.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.jaldafen.ui.screens.ComposerDraft;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ye0 implements Function0 {
    public final ComposerDraft draft;
    public final MutableState pendingDelete;
    public final byte kind;

    public ye0(ComposerDraft draft, MutableState pendingDelete, byte kind) {
        this.draft = draft;
        this.pendingDelete = pendingDelete;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.pendingDelete.setValue(this.draft);
        return Unit.INSTANCE;
    }
}
