/*
 * The composer's back action (kind 1, ComposerScreens.ComposerContent): ComposerScreens.onBackPressed
 * with what the screen holds. No file held it; written from its caller.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.jaldafen.ui.screens.ComposerDraft;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposerBackAction implements Function0 {
    public final ComposerCallbacks callbacks;
    public final Function0 onBack;
    public final ComposerDraft draft;
    /**
     * The State object itself is stored and passed on, not a value read when this action was
     * built.
     */
    public final State coverUri;
    public final MutableState leaveDialog;
    public final byte kind;

    public ComposerBackAction(ComposerCallbacks callbacks, Function0 onBack, ComposerDraft draft, State coverUri, MutableState leaveDialog, byte kind) {
        this.callbacks = callbacks;
        this.onBack = onBack;
        this.draft = draft;
        this.coverUri = coverUri;
        this.leaveDialog = leaveDialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Passes the five held values to ComposerScreens.onBackPressed in constructor order,
        // leaving out kind, so what back does is decided there. Unit is returned because Function0
        // must return a value.
        ComposerScreens.onBackPressed(this.callbacks, this.onBack, this.draft, this.coverUri, this.leaveDialog);
        return Unit.INSTANCE;
    }
}
