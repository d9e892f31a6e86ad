/*
 * LogPanel.LogList's restart block (kind 1): the list drawn again with the same entries and back
 * callback. No file held it; it is written from LogList, its only builder.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LogListLambda implements Function2 {
    public final List entries;
    public final Function0 onBack;
    public final int changed;
    public final byte kind;

    public LogListLambda(List entries, Function0 onBack, int changed, byte kind) {
        this.entries = entries;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        if (this.kind != 1) {
            throw new IllegalStateException("LogListLambda kind " + this.kind);
        }
        LogPanel.LogList(this.entries, this.onBack, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
