/*
 * A tap on one cell of the tapback row (ReactionComposables.TapbackRow, kind 6): it hands the
 * cell's index to the row's onPick.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TapIndexLambda implements Function0 {
    public final Function1 onPick;
    public final int index;
    public final byte kind;

    public TapIndexLambda(Function1 onPick, int index, byte kind) {
        this.onPick = onPick;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onPick.invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
