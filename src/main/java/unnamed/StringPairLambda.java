/*
 * NotificationRowKt.ZapLabel's restart lambda: it draws the same again with the arguments of the
 * run that scheduled it and that run's changed mask with bit 0 forced. No file held it; it is
 * written from that caller. The kind byte is the caller's case number in the lambda group the
 * restart stood in; this class holds that one case.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringPairLambda implements Function2 {
    public final byte kind;
    public final int changed;
    public final String count;
    public final String description;

    public StringPairLambda(byte kind, int changed, String count, String description) {
        this.kind = kind;
        this.changed = changed;
        this.count = count;
        this.description = description;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        NotificationRowKt.ZapLabel(this.count, this.description, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
