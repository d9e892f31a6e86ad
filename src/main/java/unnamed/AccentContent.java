/*
 * The label of the accent wheel's "Use" button (ComposeLambda case 0): "Use" in the colour picked
 * (its packed value).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AccentContent implements Function3 {
    public final long color;
    public final byte kind;

    public AccentContent(long color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Texts.text("Use", null, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
