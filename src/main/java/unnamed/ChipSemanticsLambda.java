/*
 * The semantics of an account chip (AccountChipBar): read out as its label, with the unread badge
 * when there is one, and marked selected for the active account. No file held it; written from
 * its caller.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChipSemanticsLambda implements Function1 {
    public final String badge;
    public final String label;
    public final boolean selected;

    public ChipSemanticsLambda(String badge, String label, boolean selected) {
        this.badge = badge;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        SemanticsPropertiesKt.setContentDescription(semantics, badge == null ? label : label + ", " + badge + " unread");
        SemanticsPropertiesKt.setSelected(semantics, selected);
        return Unit.INSTANCE;
    }
}
