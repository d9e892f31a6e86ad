/*
 * Holds a FipsStatus and a callback so that FipsStatusUiKt.FipsStatusContent can be called later
 * through i, which casts its first argument to ax3 and never reads the second.
 */
package unnamed;

import com.jaldafen.fips.FipsStatus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FipsStatusInvoker implements Function2<Object, Object, Object> {
    public final byte variant;
    public final FipsStatus status;
    public final Function0 callback;

    public FipsStatusInvoker(FipsStatus status, Function0 callback, int changed, byte variant) {
        this.variant = variant;
        this.status = status;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, and the flag value is fixed at interleaveBits(1), so
        // neither the variant nor any stored field changes it.
        switch (this.variant) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                FipsStatusUiKt.FipsStatusContent(this.status, this.callback, (Composer) obj, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                FipsStatusUiKt.FipsStatusContent(this.status, this.callback, (Composer) obj, flags2);
                return Unit.INSTANCE;
        }
    }
}
