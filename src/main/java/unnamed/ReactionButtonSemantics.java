/*
 * The semantics of ReactionComposables.ReactionButton: it reads out its description (the chosen
 * reaction and the count), is marked selected when a reaction is chosen, and offers its tap and
 * long press (the tapback picker) to accessibility services, each running the current callback.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReactionButtonSemantics implements Function1 {
    public final String description;
    public final String label;
    public final State onTap;
    public final State onLongPress;

    public ReactionButtonSemantics(String description, String label, State onTap, State onLongPress) {
        this.description = description;
        this.label = label;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        SemanticsPropertiesKt.setContentDescription(receiver, this.description);
        SemanticsPropertiesKt.setSelected(receiver, this.label != null);
        State tap = this.onTap;
        State longPress = this.onLongPress;
        SemanticsPropertiesKt.onClick(receiver, null, () -> {
            ((Function0) tap.getValue()).invoke();
            return Boolean.TRUE;
        });
        SemanticsPropertiesKt.onLongClick(receiver, null, () -> {
            ((Function0) longPress.getValue()).invoke();
            return Boolean.TRUE;
        });
        return Unit.INSTANCE;
    }
}
