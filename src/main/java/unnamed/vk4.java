/*
 * The import guide's Back button label (ImportScreens.drawImportScreen, kind 0): "Back" as the
 * text button's row content. The button itself is disabled on the first page.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class vk4 implements Function3 {
    public final MutableIntState step;
    public final byte kind;

    public vk4(MutableIntState step, byte kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Texts.text("Back", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
