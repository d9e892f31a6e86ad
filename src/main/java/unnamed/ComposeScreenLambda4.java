/*
 * The media picker's sort menu content (ComposeScreenLambda3 kind 0, with kind 0): one item per
 * sort order (MediaPickerParts.sortMenuItems). No file held it; written plainly from that caller,
 * which also hands it the picker's preferences (read by nothing here).
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeScreenLambda4 implements Function3 {
    public final SharedPreferences preferences;
    public final MutableState menuExpanded;
    public final MutableState sortState;
    public final AppColors colors;
    public final byte kind;

    public ComposeScreenLambda4(SharedPreferences preferences, MutableState menuExpanded, MutableState sortState, AppColors colors, byte kind) {
        this.preferences = preferences;
        this.menuExpanded = menuExpanded;
        this.sortState = sortState;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            MediaPickerParts.sortMenuItems(this.menuExpanded, this.sortState, this.colors, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
