/*
 * A text field's label slot: the label as plain text (kind 14, ComposerScreens.LabeledTextField;
 * kind 3 is ComposeBlockLambda's, which is not built). No file held it; written from its callers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelLambda implements Function2 {
    public final String label;
    public final byte kind;

    public TextLabelLambda(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Texts.text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
