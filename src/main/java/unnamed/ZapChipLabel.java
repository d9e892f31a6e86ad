/*
 * The label of one preset chip in the zap sheet (SettingsContent kind 1): the chip's amount with
 * its digits grouped, in the palette's accent and semibold when the chip is the selected one, in
 * the primary text colour otherwise. No file held it; it is written from that caller.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.text.NumberFormat;

public final class ZapChipLabel implements Function3 {
    public final int amount;
    public final boolean selected;
    public final AppColors colors;

    public ZapChipLabel(int amount, boolean selected, AppColors colors) {
        this.amount = amount;
        this.selected = selected;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ((RowScope) scopeArg).getClass();
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String label = NumberFormat.getIntegerInstance().format(this.amount);
            long color = this.selected ? this.colors.accent : AppColors.primaryText();
            FontWeight weight = this.selected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
            Texts.text(label, null, color, TextUnits.sp(14), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262058);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
