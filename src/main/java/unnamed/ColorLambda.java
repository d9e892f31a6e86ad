/*
 * The last item of the relay screen's overflow menu (RelayScreenLambda's menu variant), drawn in one tint: kind 5
 * its label, any other kind its icon. The item blocks the relay's person, or unblocks it when flag (the menu's
 * highlighted state) says it is blocked already. Written plainly from its caller.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorLambda implements Function2 {
    public final boolean flag;
    public final long tint;
    public final byte kind;

    public ColorLambda(boolean flag, long tint, byte kind) {
        this.flag = flag;
        this.tint = tint;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 5) {
            Texts.text(this.flag ? "Unblock" : "Block", null, this.tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            IconViews.icon(androidx.compose.material.icons.filled.BlockKt.getBlock(Icons.Filled.INSTANCE), null, null, this.tint, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
