/*
 * The trailing mark of the clear-all row of the content-language menu (ScreenLambda kind 5): the
 * check icon, described "Selected", while no language is chosen (every language is shown), and an
 * empty square of the same size once any is, as the language rows mark their own selection.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListItemHelper implements Function2 {
    public final List selected;
    public final byte kind;

    public ListItemHelper(List selected, byte kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            checkMark(this.selected.isEmpty(), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The check icon, described "Selected", when selected; else an empty square of the same size. */
    public static void checkMark(boolean selected, Composer composer) {
        Modifier square = SizeModifiers.size(Modifier.Companion, 18.0F);
        if (selected) {
            composer.startReplaceGroup(1917410563);
            IconViews.icon(CheckKt.getCheck(Icons.Filled.INSTANCE), "Selected", square, 0L, composer, 432, 8);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1917562308);
            SpacerKt.Spacer(square, composer, 0);
            composer.endReplaceGroup();
        }
    }
}
