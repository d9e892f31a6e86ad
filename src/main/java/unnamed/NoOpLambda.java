/*
 * A semantics block that sets nothing (ReactionComposables.TapbackRow's more cell, kind 6): the
 * cell keeps the semantics node its clickable gives it and adds no properties of its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpLambda implements Function1 {
    public final byte kind;

    public NoOpLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
