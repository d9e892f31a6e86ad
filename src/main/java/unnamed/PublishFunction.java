/*
 * Captured composable call that passes its stored arguments and the composer on to
 * ListHistoryOptIn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PublishFunction implements Function2 {
    public final boolean enabled;
    public final Function1 scope;
    public final Modifier source;
    public final long first;
    public final long second;
    public final long third;
    public final byte flags;

    public PublishFunction(boolean z, Function1 function1, Modifier modifier, long j, long j2, long j3, int i, int i2) {
        this.enabled = z;
        this.scope = function1;
        this.source = modifier;
        this.first = j;
        this.second = j2;
        this.third = j3;
        // Only the low eight bits of i2 are kept; the int i is accepted but not stored.
        this.flags = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The change flags passed on come from the fixed input 385, not from the incoming integer,
        // which is only checked for null.
        int updatedFlags = ComposeSupport.interleaveBits(385);
        JaldaFenHelpers.ListHistoryOptIn(this.enabled, this.scope, this.source, this.first, this.second, this.third, composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
