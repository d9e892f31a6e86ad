/*
 * The leave dialog's "Save draft" (kind 9, ComposerScreens.ComposerContent): the draft is saved on
 * the view model's scope, the dialog closes and the composer leaves. No file held it; written from
 * its caller.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.jaldafen.ui.screens.ComposerDraft;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DraftDialogAction implements Function0 {
    public final ComposerCallbacks callbacks;
    public final ComposerDraft draft;
    public final ListingViewModel viewModel;
    public final Function0 onBack;
    public final MutableState leaveDialog;
    public final byte kind;

    public DraftDialogAction(ComposerCallbacks callbacks, ComposerDraft draft, ListingViewModel viewModel, Function0 onBack,
            MutableState leaveDialog, byte kind) {
        this.callbacks = callbacks;
        this.draft = draft;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.leaveDialog = leaveDialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callbacks.saveDraft(this.draft, this.viewModel.scope());
        this.leaveDialog.setValue(Boolean.FALSE);
        this.onBack.invoke();
        return Unit.INSTANCE;
    }
}
