/*
 * A button's content bound to a busy state (kind 9: RestoreSummaryContent's restore button; no
 * file gives its body, written plainly from that call): "Restore", or "Restoring…" while the state
 * holds true (a reading).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StateBoundContent implements Function3 {
    public final MutableState state;
    public final byte kind;

    public StateBoundContent(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String label = Boolean.TRUE.equals(this.state.getValue()) ? "Restoring…" : "Restore";
            Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
