/*
 * BlockedPeopleUiKt.renderEmptyState's restart lambda (case 0): it shows the message again with
 * the original changed mask (bit 0 forced). No file held it; it is written from that caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyStateRestart implements Function2 {
    public final String message;
    public final int changed;
    public final byte kind;

    public EmptyStateRestart(String message, int changed, byte kind) {
        this.message = message;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        if (this.kind != 0) {
            throw new IllegalStateException("EmptyStateRestart: no restart " + this.kind);
        }
        BlockedPeopleUiKt.renderEmptyState(this.message, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
