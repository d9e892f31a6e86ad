/*
 * The restart block of JaldaFenHelpers2.renderDeleteSection, the delete-section sheet: it keeps
 * the composable's arguments (the flag word included) so that the recompose scope can draw it
 * again by itself, with a composer supplied later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteBarRestart implements Function2 {
    public final boolean deleting;
    public final Function0 onFirstOption;
    public final Function0 onSecondOption;
    public final Function0 onCancel;
    public final Modifier modifier;
    public final int changed;

    public DeleteBarRestart(boolean deleting, Function0 onFirstOption, Function0 onSecondOption, Function0 onCancel, Modifier modifier, int changed) {
        this.deleting = deleting;
        this.onFirstOption = onFirstOption;
        this.onSecondOption = onSecondOption;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        JaldaFenHelpers2.renderDeleteSection(this.deleting, this.onFirstOption, this.onSecondOption, this.onCancel, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
