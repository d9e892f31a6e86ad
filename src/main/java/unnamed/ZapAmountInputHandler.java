/*
 * The zap sheet's custom amount field handler (SettingsContent kind 1): the field takes digits
 * only (its keyboard is numeric, and the sheet parses the text as an Int), so other characters
 * are dropped. Text in the field switches the sheet to the custom amount; clearing it switches
 * back to the preset held in selectedAmount. No file held it; it is written from that caller.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ZapAmountInputHandler implements Function1 {
    public final MutableState customAmount;
    public final MutableIntState selectedAmount;
    public final MutableState customSelected;

    public ZapAmountInputHandler(MutableState customAmount, MutableIntState selectedAmount, MutableState customSelected) {
        this.customAmount = customAmount;
        this.selectedAmount = selectedAmount;
        this.customSelected = customSelected;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        String amount = digits.toString();
        this.customAmount.setValue(amount);
        this.customSelected.setValue(amount.length() > 0);
        return Unit.INSTANCE;
    }
}
