/*
 * A tap on the tapback row's "more" cell (ReactionComposables.TapbackRow, kind 1): the more cell
 * takes the index one past the last reaction, so onPick gets the reactions' count.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MoreLambda implements Function0 {
    public final Function1 onPick;
    public final List reactions;
    public final byte kind;

    public MoreLambda(Function1 onPick, List reactions, byte kind) {
        this.onPick = onPick;
        this.reactions = reactions;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onPick.invoke(Integer.valueOf(this.reactions.size()));
        return Unit.INSTANCE;
    }
}
