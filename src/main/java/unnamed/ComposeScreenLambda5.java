/*
 * The content of the media picker's sort button (ComposeScreenLambda3 kind 0, with kind 0): the
 * sort icon in the accent colour (MediaPickerParts.sortIcon). No file held it; written plainly from
 * that caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda5 implements Function2 {
    public final AppColors colors;
    public final MutableState sortState;
    public final byte kind;

    public ComposeScreenLambda5(AppColors colors, MutableState sortState, byte kind) {
        this.colors = colors;
        this.sortState = sortState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MediaPickerParts.sortIcon(this.colors, this.sortState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
