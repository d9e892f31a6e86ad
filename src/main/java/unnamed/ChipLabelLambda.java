/*
 * The label inside the "All" chip (AccountChipBar): the text on one line, in the accent's
 * contrast colour when the chip is selected, else the primary text colour. No file held it;
 * written from its caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipLabelLambda implements Function2 {
    public final String label;
    public final boolean selected;

    public ChipLabelLambda(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long color = selected ? AppColors.onAccent() : AppColors.primaryText();
            Texts.text(label, Paddings.symmetric(Modifier.Companion, 16.0F, 13.0F), color, TextUnits.sp(14), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245672);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
