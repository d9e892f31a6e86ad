/*
 * Holds a FipsStatus and a callback so that FipsStatusUiKt.FipsStatusContent can be called later
 * through i, which casts its first argument to ax3 and never reads the second.
 */
package unnamed;

import com.jaldafen.fips.FipsStatus;

public final class FipsStatusInvoker implements cw3 {
    public final byte variant;
    public final FipsStatus status;
    public final mv3 callback;

    public FipsStatusInvoker(FipsStatus status, mv3 callback, int changed, byte variant) {
        this.variant = variant;
        this.status = status;
        this.callback = callback;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Both branches make the same call, and the flag value is fixed at interleaveBits(1), so
        // neither the variant nor any stored field changes it.
        switch (this.variant) {
            case 0:
                int flags = StringUtils.interleaveBits(1);
                FipsStatusUiKt.FipsStatusContent(this.status, this.callback, (ax3) obj, flags);
                return j8a.a;
            default:
                int flags2 = StringUtils.interleaveBits(1);
                FipsStatusUiKt.FipsStatusContent(this.status, this.callback, (ax3) obj, flags2);
                return j8a.a;
        }
    }
}
