/*
 * A layout mode menu item's mark (ComposeBlockLambda kind 5, kind 2 here): a check beside the mode
 * in use, nothing beside the others. No file held it; written from that caller.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionCheckLambda implements Function2 {
    public final LayoutMode option;
    public final LayoutMode current;
    public final byte kind;

    public OptionCheckLambda(LayoutMode option, LayoutMode current, byte kind) {
        this.option = option;
        this.current = current;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.option == this.current) {
                composer.startReplaceGroup(1);
                IconViews.icon(CheckKt.getCheck(Icons.Filled.INSTANCE), "Selected", null, 0L, composer, 48, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
