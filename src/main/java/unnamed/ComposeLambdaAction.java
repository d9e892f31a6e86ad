/*
 * The restart block of ComposeUtils2.MessageTimestamp, the date/time field: it keeps the
 * composable's arguments (the flag words included) so that the recompose scope can draw it again
 * by itself, with a composer supplied later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaAction implements Function2 {
    public final String label;
    public final String value;
    public final boolean dateOnly;
    public final Function1 onValueChange;
    public final Function0 onClear;
    public final int changed;
    public final int defaults;

    public ComposeLambdaAction(String label, String value, boolean dateOnly, Function1 onValueChange, Function0 onClear, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.dateOnly = dateOnly;
        this.onValueChange = onValueChange;
        this.onClear = onClear;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        ComposeUtils2.MessageTimestamp(this.label, this.value, this.dateOnly, this.onValueChange, this.onClear,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
