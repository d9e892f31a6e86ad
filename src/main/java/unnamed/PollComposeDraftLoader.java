/*
 * Loads a saved poll draft into the state of the poll compose screen. It first passes the draft
 * the screen started with to the keeper's saveDraft and marks the chosen draft as opened. It then
 * fills the question text, options, multiple-choice flag, closing option and end time from the
 * chosen draft. With no keeper it does nothing.
 */
package unnamed;

import com.jaldafen.ui.screens.ComposerDraft;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PollComposeDraftLoader extends FunctionReferenceImpl implements Function1 {
    public final ComposerCallbacks draftKeeper;
    public final ComposerDraft initialDraft;
    public final MutableState textState;
    public final MutableState optionsState;
    public final MutableState multiChoiceState;
    public final MutableState durationState;
    public final MutableState expiryState;

    public PollComposeDraftLoader(ComposerCallbacks keeper, ComposerDraft initial,
            MutableState textState, MutableState optionsState, MutableState multiChoiceState,
            MutableState durationState, MutableState expiryState) {
        // The screen's file that holds openDraft is not built; the reference names this class.
        super(1, PollComposeDraftLoader.class, "openDraft",
                "PollComposeScreen$openDraft(Lcom/jaldafen/ui/screens/ComposerDraftKeeper;Lcom/jaldafen/ui/screens/ComposerDraft;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/jaldafen/ui/screens/ComposerDraft;)V",
                0);
        this.draftKeeper = keeper;
        this.initialDraft = initial;
        this.textState = textState;
        this.optionsState = optionsState;
        this.multiChoiceState = multiChoiceState;
        this.durationState = durationState;
        this.expiryState = expiryState;
    }

    @Override
    public final Object invoke(Object draft) {
        ComposerDraft draftVal = (ComposerDraft) draft;
        // A null draft throws here, before any state is changed.
        draftVal.getClass();
        ComposerCallbacks keeper = this.draftKeeper;
        if (keeper == null) return Unit.INSTANCE;

        // This runs before any state is replaced, so the keeper receives the starting draft as it
        // was.
        keeper.saveDraft(this.initialDraft, null);
        keeper.markOpened(draftVal);
        this.textState.setValue(draftVal.question);

        // Keeps at most 10 options and pads the list to at least 2 with empty strings: one option
        // ["Yes"] becomes ["Yes", ""], and twelve options become the first ten.
        List<String> options = CollectionsKt.take(draftVal.options, 10);
        int padding = Math.max(0, 2 - options.size());
        ArrayList emptyList = new ArrayList(padding);
        for (int i = 0; i < padding; ++i) {
            emptyList.add("");
        }
        List<String> mergedOptions = CollectionsKt.plus(options, emptyList);
        this.optionsState.setValue(mergedOptions);

        this.multiChoiceState.setValue(draftVal.multipleChoice);

        PollCloseOption closeOption = null;
        for (Object entry : PollCloseOption.getEntries()) {
            // Matches the saved closing text exactly against the option names; an unknown or null
            // name falls back to ONE_DAY.
            if (Intrinsics.areEqual(((PollCloseOption) entry).name(), draftVal.closing)) {
                closeOption = (PollCloseOption) entry;
                break;
            }
        }
        if (closeOption == null) {
            closeOption = PollCloseOption.ONE_DAY;
        }
        this.durationState.setValue(closeOption);

        Long customEnd = draftVal.customEnd;
        // Without a custom end, the end time is the current time in Unix seconds plus 86400, one
        // day ahead.
        long expiry = customEnd != null ? customEnd.longValue()
                : (System.currentTimeMillis() / 1000L) + 86400L;
        this.expiryState.setValue(expiry);

        return Unit.INSTANCE;
    }
}
