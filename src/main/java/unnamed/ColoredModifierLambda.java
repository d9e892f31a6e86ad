/*
 * A Function2 with two kinds of composable content: kind 0 draws a badge spacer, optionally
 * constrained to a packed size, and kind 1 re-invokes loadingNoteSkeleton with the stored size and
 * modifier. The constructor that ran fixes the kind, and invoke casts its arguments to a Composer
 * and an Integer of changed bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredModifierLambda implements Function2 {
    /**
     * Set to 0 by the two-argument constructor and to 1 by the three-argument one; it selects the
     * branch in invoke.
     */
    public final byte kind;
    public final long size;
    public final Modifier modifier;

    // The kind-0 constructor (long, Modifier) waits in ColoredModifierLambdaWaiting.java.

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        long j = this.size;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (b) {
            // Kind 0 (the text cursor handle's popup content, which only the compose-foundation copy
            // BadgeComposables creates) waits in ColoredModifierLambdaWaiting.java.
            default: {
                // The constant 1 goes through updateChangedFlags to become the changed bits for
                // the re-invoked call.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                NostrUiHelpers.loadingNoteSkeleton(j, this.modifier, composer, changedFlags);
                return unit;
            }
        }
    }

    public ColoredModifierLambda(long j, Modifier modifier, int i) {
        this.kind = 1;
        this.size = j;
        this.modifier = modifier;
    }
}
