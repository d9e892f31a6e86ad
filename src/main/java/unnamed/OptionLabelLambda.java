/*
 * A layout mode menu item's label (ComposeBlockLambda kind 5, kind 14 here): "Grid" or "List".
 * No file held it; written from that caller (the texts are a reading).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionLabelLambda implements Function2 {
    public final LayoutMode option;
    public final byte kind;

    public OptionLabelLambda(LayoutMode option, byte kind) {
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Texts.text(this.option == LayoutMode.GRID ? "Grid" : "List", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
