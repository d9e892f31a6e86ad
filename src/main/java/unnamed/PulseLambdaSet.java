/*
 * The restart block of ReactionComposables.TapbackRow: it keeps the row's reactions, selection,
 * lifted index, more flag, onPick and flag word, so the recompose scope can draw the row again by
 * itself with a composer supplied later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PulseLambdaSet implements Function2 {
    public final List reactions;
    public final String selectedContent;
    public final Integer liftedIndex;
    public final boolean showMore;
    public final Function1 onPick;
    public final int changedFlags;

    public PulseLambdaSet(List reactions, String selectedContent, Integer liftedIndex, boolean showMore, Function1 onPick, int changedFlags) {
        this.reactions = reactions;
        this.selectedContent = selectedContent;
        this.liftedIndex = liftedIndex;
        this.showMore = showMore;
        this.onPick = onPick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        ReactionComposables.TapbackRow(this.reactions, this.selectedContent, this.liftedIndex, this.showMore, this.onPick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
