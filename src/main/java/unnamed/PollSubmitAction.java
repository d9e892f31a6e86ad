/*
 * No-argument action whose kind byte picks a branch. Kinds 0 and 1 run identical close logic: with
 * no callbacks they simply finish, with a complete draft they raise the error state and do not
 * finish, and otherwise they discard the draft and then finish. The default kind, set by the
 * four-argument constructor, clears the error state, saves the draft and finishes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.jaldafen.ui.screens.ComposerDraft;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PollSubmitAction implements Function0 {
    public final byte kind;
    public final ComposerCallbacks callbacks;
    public final ComposerDraft draft;
    public final MutableState errorState;
    public final Function0 onDone;

    public PollSubmitAction(ComposerCallbacks composerCallbacks, Function0 function0, ComposerDraft composerDraft, MutableState mutableState, byte kind2) {
        this.kind = kind2;
        this.callbacks = composerCallbacks;
        this.onDone = function0;
        this.draft = composerDraft;
        this.errorState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ComposerCallbacks composerCallbacks = this.callbacks;
                // With null callbacks there is nothing to discard, so onDone runs directly.
                if (composerCallbacks == null) {
                    this.onDone.invoke();
                } else if (this.draft.isComplete()) {
                    this.errorState.setValue(Boolean.TRUE);
                } else {
                    // The discard happens before onDone, so onDone always runs after the draft has
                    // been dropped.
                    composerCallbacks.discardDraft();
                    this.onDone.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                ComposerCallbacks composerCallbacks2 = this.callbacks;
                if (composerCallbacks2 == null) {
                    this.onDone.invoke();
                } else if (this.draft.isComplete()) {
                    this.errorState.setValue(Boolean.TRUE);
                } else {
                    composerCallbacks2.discardDraft();
                    this.onDone.invoke();
                }
                return Unit.INSTANCE;
            default:
                // The error flag is cleared before the save, whether or not the draft is complete.
                this.errorState.setValue(Boolean.FALSE);
                // Needs non-null callbacks, or this throws NullPointerException; the second
                // argument to saveDraft is always null.
                this.callbacks.saveDraft(this.draft, null);
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * Always produces kind 2, the save path.
     */
    public PollSubmitAction(ComposerCallbacks composerCallbacks, ComposerDraft composerDraft, Function0 function0, MutableState mutableState) {
        this.kind = (byte) 2;
        this.callbacks = composerCallbacks;
        this.draft = composerDraft;
        this.onDone = function0;
        this.errorState = mutableState;
    }
}
