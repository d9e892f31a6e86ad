/*
 * Content pieces for a settings screen, selected by variant. Variant 0 creates a single layout
 * node anchored at TOP_START. It draws into that node the composable returned by
 * SettingsContentHelpers.contentFor, which is kept in a remembered state. Any other variant draws
 * the label "Unblock" in contentColor.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SettingsScreenContent implements Function3 {
    public final byte variant;
    public final long contentColor;

    public SettingsScreenContent(long j, byte b) {
        this.variant = b;
        this.contentColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            // Variant 0 waits in SettingsScreenContentWaiting.case0 for SettingsContentHelpers.contentFor (no file holds it; no file builds this class).
            default:
                RowScope buttonScope = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                buttonScope.getClass();
                // The text is skipped only when the masked flags equal exactly 16.
                if (!composer3.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Texts.text("Unblock", null, this.contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262138);
                return Unit.INSTANCE;
        }
    }
}
