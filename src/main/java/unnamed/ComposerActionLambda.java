/*
 * A three-way callback bound to a NoteComposerViewModel. Mode 0 renders the screen title, mode 1
 * inserts a token into the draft text and records it, and any other mode launches a coroutine that
 * puts an uploaded link into the note.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Pair;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ComposerActionLambda implements Function2 {
    public final byte mode;
    public final NoteComposerViewModel composer;

    public ComposerActionLambda(NoteComposerViewModel composerVm, byte mode) {
        this.mode = mode;
        this.composer = composerVm;
    }

    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        NoteComposerViewModel viewModel = this.composer;
        switch (mode) {
            case 0:
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Reply wins when both replyToId and quoteToId are set; with neither set, the
                    // title is "New Note".
                    FeedUiKt.renderHint(viewModel.replyToId != null ? "Reply" : viewModel.quoteToId != null ? "Quote" : "New Note", composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                String prefix = (String) first;
                String hint = (String) second;
                prefix.getClass();
                MutableStateFlow textState = viewModel.textState;
                ComposeNoteDraftCompanion companion = ComposeNoteDraft.Companion;
                String text = (String) textState.getValue();
                companion.getClass();
                text.getClass();
                // With a hint, StringsKt.replace puts hint where prefix stood; with a null hint,
                // applyToken works from the prefix alone.
                textState.setValue(hint != null ? kotlin.text.StringsKt.replace(text, prefix, hint, false) : ComposeNoteDraft.Companion.applyToken(text, prefix));
                // The (prefix, hint) pair is added to listeners only after the text has been
                // updated.
                viewModel.listeners.add(new Pair(prefix, hint));
                return unit;
            default:
                Attachment anchor = (Attachment) first;
                UploadSuccess result = (UploadSuccess) second;
                anchor.getClass();
                result.getClass();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                // Launched on ho5.a in the view model's scope, and the returned job is not kept.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LinkInsertSuspendLambda(viewModel, anchor, result, null));
                return unit;
        }
    }
}
