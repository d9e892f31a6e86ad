/*
 * Composable body that draws the word "Discard" inside an animation scope. Its color comes from
 * the two flags captured at construction.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DiscardLogger implements Function3 {
    public final boolean isEnabled;
    public final boolean isDismissed;

    public DiscardLogger(boolean isEnabled, boolean isDismissed) {
        this.isEnabled = isEnabled;
        this.isDismissed = isDismissed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope yh = (RowScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument is the composer's change-flag word for this call.
        int i = (int) ((Integer) obj3);

        yh.getClass();
        Composer composer2 = composer;
        // Drawing is skipped only when bits 0 and 4 read 16, meaning no forced run and an
        // unchanged scope.
        if (composer2.shouldExecute((i & 17) != 16, i & 1)) {
            // ACCENT is used exactly when isEnabled is true and isDismissed false; every other
            // pair uses secondaryText().
            Texts.text("Discard", null, this.isEnabled && !this.isDismissed ? AppColors.ACCENT : AppColors.secondaryText(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
        } else {
            composer2.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
