/*
 * The header of the create-account prompt (ScreenLambda 13 draws it in its top container): the
 * header state's text in a block headerHeight high (taller on wide layouts); a tap on it opens the
 * prompt's dialog (dialogState set to true). No file held it; it is written from that caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PromptHeaderContent implements Function3 {
    public final State headerState;
    public final float headerHeight;
    public final MutableState dialogState;

    public PromptHeaderContent(State headerState, float headerHeight, MutableState dialogState) {
        this.headerState = headerState;
        this.headerHeight = headerHeight;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        if (composer2.shouldExecute((flags & 17) != 16, flags & 1)) {
            AuthLinks.promptHeader(this.headerState.getValue(), this.headerHeight, this.dialogState, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
