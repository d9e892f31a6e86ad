/*
 * The content of ReactionComposables.ReactionButton's tapback popup: the TapbackRow of the quick
 * picks, with the current reaction marked, the item under the finger lifted, and the more button
 * shown when the button can add a reaction. A pick goes to the button's current select callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PickerContent implements Function2 {
    public final List picks;
    public final String selectedContent;
    public final Function0 onAddReaction;
    public final State onSelect;
    public final MutableState hoveredIndex;

    public PickerContent(List picks, String selectedContent, Function0 onAddReaction, State onSelect, MutableState hoveredIndex) {
        this.picks = picks;
        this.selectedContent = selectedContent;
        this.onAddReaction = onAddReaction;
        this.onSelect = onSelect;
        this.hoveredIndex = hoveredIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            State select = this.onSelect;
            Function1 onPick = index -> ((Function1) select.getValue()).invoke(index);
            ReactionComposables.TapbackRow(this.picks, this.selectedContent, (Integer) this.hoveredIndex.getValue(),
                    this.onAddReaction != null, onPick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
