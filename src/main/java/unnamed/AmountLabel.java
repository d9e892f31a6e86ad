/*
 * The zap sheet's button label (SettingsContent kind 1, kind 1 here): "Zap 21,000 sats", the
 * amount that the button sends with its digits grouped, or "Zap --- sats" while no amount above
 * zero is chosen (the button is disabled then), as the other zap buttons label themselves
 * (ActionButtonContent's zap label). No file held it; it is written from that caller.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.text.NumberFormat;

public final class AmountLabel implements Function3 {
    public final int amount;
    public final byte kind;

    public AmountLabel(int amount, byte kind) {
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ((RowScope) scopeArg).getClass();
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String label = "Zap " + (this.amount > 0 ? NumberFormat.getIntegerInstance().format(this.amount) : "---") + " sats";
            Texts.text(label, null, 0L, TextUnits.sp(16), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262062);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
