/*
 * The label of a text button built from a list of labels (ScreenLambda 15's button, kind 0): the
 * labels joined with ", " in their order. No file held it; it is written from that caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ListLabelContent implements Function3 {
    public final List labels;
    public final byte kind;

    public ListLabelContent(List labels, byte kind) {
        this.labels = labels;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        if (composer2.shouldExecute((flags & 17) != 16, flags & 1)) {
            ListLabels.label(this.labels, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
