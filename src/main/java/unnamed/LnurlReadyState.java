/*
 * Immutable state that pairs an LNURL pay response with its host. equals compares both fields
 * through Intrinsics.areEqual, and hashCode computes 31·pay + host, so both fields must be non-null for hashCode
 * to return.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.jaldafen.service.LNURLPayResponse;

public final class LnurlReadyState implements LnurlState, LnurlResult {
    public final LNURLPayResponse pay;
    public final String host;

    public LnurlReadyState(LNURLPayResponse lNURLPayResponse, String host) {
        this.pay = lNURLPayResponse;
        this.host = host;
    }

    /** The host of the pay service, as an LnurlResult (LnurlNetwork.fetch's pay answer). */
    @Override
    public final String getHost() {
        return this.host;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LnurlReadyState)) {
            return false;
        }
        LnurlReadyState lnurlReadyState = (LnurlReadyState) obj;
        if (!Intrinsics.areEqual(this.pay, lnurlReadyState.pay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, lnurlReadyState.host)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.host.hashCode() + (this.pay.hashCode() * 31);
    }

    public String toString() {
        // The text form is Ready(pay=…, host=…), using each field's own toString.
        return "Ready(pay=" + this.pay + ", host=" + this.host + ")";
    }
}
