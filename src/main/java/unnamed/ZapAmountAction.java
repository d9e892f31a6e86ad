/*
 * The zap sheet's two click actions (SettingsContent kind 1). Built from a preset chip's amount
 * with the sheet's amount states, it selects that preset: the chosen amount becomes the preset's,
 * custom entry is switched off and its text cleared, so the chip highlights and the zap button
 * sends the preset. Built from the amount to send with onZap, onDismiss and the comment state, it
 * is the zap button: it hands the amount and the comment's current text to onZap and closes the
 * sheet. No file held it; it is written from that caller.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ZapAmountAction implements Function0 {
    public final int amount;
    /** Preset chip: the sheet's chosen amount, custom-entry flag and custom text. */
    public final MutableIntState selectedAmount;
    public final MutableState customSelected;
    public final MutableState customAmount;
    /** Zap button: the sheet's onZap (amount, comment), onDismiss and comment text. */
    public final Function2 onZap;
    public final Function0 onDismiss;
    public final MutableState comment;

    public ZapAmountAction(int amount, MutableIntState selectedAmount, MutableState customSelected, MutableState customAmount) {
        this.amount = amount;
        this.selectedAmount = selectedAmount;
        this.customSelected = customSelected;
        this.customAmount = customAmount;
        this.onZap = null;
        this.onDismiss = null;
        this.comment = null;
    }

    public ZapAmountAction(int amount, Function2 onZap, Function0 onDismiss, MutableState comment) {
        this.amount = amount;
        this.selectedAmount = null;
        this.customSelected = null;
        this.customAmount = null;
        this.onZap = onZap;
        this.onDismiss = onDismiss;
        this.comment = comment;
    }

    @Override
    public final Object invoke() {
        if (this.onZap != null) {
            // The comment is read now, when the button is pressed, not when the action was built.
            this.onZap.invoke(this.amount, (String) this.comment.getValue());
            this.onDismiss.invoke();
        } else {
            this.selectedAmount.setIntValue(this.amount);
            this.customSelected.setValue(Boolean.FALSE);
            this.customAmount.setValue("");
        }
        return Unit.INSTANCE;
    }
}
