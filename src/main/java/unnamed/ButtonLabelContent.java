/*
 * The label of a form's full-width submit button (ScreenLambda 12): the text the label state holds
 * at each draw, so the button can say what it is doing while the form is busy.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ButtonLabelContent implements Function3 {
    public final State labelState;
    public final byte kind;

    public ButtonLabelContent(State labelState, byte kind) {
        this.labelState = labelState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Texts.text((String) this.labelState.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
