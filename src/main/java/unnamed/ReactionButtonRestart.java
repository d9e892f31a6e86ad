/*
 * The restart block of ReactionComposables.ReactionButton: it keeps the button's event id,
 * selection, onClick, onAddReaction, count label and description and flag word, so the recompose
 * scope can draw the button again by itself with a composer supplied later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReactionButtonRestart implements Function2 {
    public final String eventId;
    public final boolean selected;
    public final Function0 onClick;
    public final Function0 onAddReaction;
    public final String countLabel;
    public final String countDescription;
    public final int changedFlags;

    public ReactionButtonRestart(String eventId, boolean selected, Function0 onClick, Function0 onAddReaction, String countLabel, String countDescription, int changedFlags) {
        this.eventId = eventId;
        this.selected = selected;
        this.onClick = onClick;
        this.onAddReaction = onAddReaction;
        this.countLabel = countLabel;
        this.countDescription = countDescription;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        ReactionComposables.ReactionButton(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.onClick, this.onAddReaction, composer, this.eventId, this.countLabel, this.countDescription, this.selected);
        return Unit.INSTANCE;
    }
}
