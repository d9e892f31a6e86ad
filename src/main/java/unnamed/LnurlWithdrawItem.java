/*
 * Pairs an LNURL withdraw response with the host it came from, as one LnurlResult variant, with
 * value equality over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.jaldafen.service.LNURLWithdrawResponse;

public final class LnurlWithdrawItem implements LnurlResult {
    public final LNURLWithdrawResponse withdraw;
    public final String host;

    public LnurlWithdrawItem(LNURLWithdrawResponse lNURLWithdrawResponse, String str) {
        // The getClass calls throw NullPointerException on a null argument, so both fields are
        // never null and hashCode can dereference them.
        lNURLWithdrawResponse.getClass();
        str.getClass();
        this.withdraw = lNURLWithdrawResponse;
        this.host = str;
    }

    @Override
    public final String getHost() {
        return this.host;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LnurlWithdrawItem)) {
            return false;
        }
        LnurlWithdrawItem lnurlWithdrawItem = (LnurlWithdrawItem) obj;
        return Intrinsics.areEqual(this.withdraw, lnurlWithdrawItem.withdraw) && Intrinsics.areEqual(this.host, lnurlWithdrawItem.host);
    }

    @Override
    public final int hashCode() {
        // Computes the host hash plus 31 times the withdraw hash, which agrees with equals
        // comparing the same two fields.
        return this.host.hashCode() + (this.withdraw.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Withdraw(withdraw=" + this.withdraw + ", host=" + this.host + ")";
    }
}
