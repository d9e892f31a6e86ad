/*
 * Redraws SectionHeader.Line with the captured long and the stored flags with bit 0 forced on; its
 * second argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongArgLambda implements Function2 {
    public final byte $E$c;
    public final long $value;

    public LongArgLambda(long j, int i) {
        this.$value = j;
        this.$E$c = (byte) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        SectionHeader.Line(this.$value, composer, RecomposeScopeImplKt.updateChangedFlags(this.$E$c | 1));
        return Unit.INSTANCE;
    }
}
