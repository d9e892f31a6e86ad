/*
 * The merged Function0 lambdas that open, close or flip a sheet, menu or dialog held in a Boolean
 * state. The kind byte tells the call sites apart:
 *   1, 7, 8, 13, 27 dismiss (NoteItem's overflow menu, ContentLambda 3/4's dialog buttons,
 *     ComposeBlockLambda.2's trust fold, PollComposerKt's action sheet): the state becomes false;
 *   0 and 18 flip it (NoteItem's overflow button, ScreenContentLambda8's "Up Next" toggle).
 * Any other kind flips a Boolean state too. PostEditorContent's servings callbacks (9, 10, 11)
 * hold a text state, which no caller shows a change for; such a state is left as it is.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PollSheetDismiss implements Function0 {
    public final byte kind;
    public final MutableState state;

    public PollSheetDismiss(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
            case 7:
            case 8:
            case 13:
            case 27:
                state.setValue(Boolean.FALSE);
                break;
            default: {
                Object current = state.getValue();
                if (current instanceof Boolean) {
                    state.setValue(!(Boolean) current);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
