/*
 * A SelectionSource for a payable choice: the amount in millisats that the LNURL-pay request is
 * sent with (ActionInvoker's pay case passes it and amount / 1000), the same amount in sats (the
 * zap request of SignInTask), and the session the choice belongs to, which ActionDispatch 27 hands
 * to its callback. TooSmallAmount is the choice held back for being under the minimum.
 */
package unnamed;

import java.util.Objects;

public final class SelectionDetail implements SelectionSource {
    public final long amount;
    public final long amountSats;
    public final Object session;

    public SelectionDetail(long amount, long amountSats, Object session) {
        this.amount = amount;
        this.amountSats = amountSats;
        this.session = session;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionDetail)) {
            return false;
        }
        SelectionDetail other = (SelectionDetail) obj;
        return this.amount == other.amount && this.amountSats == other.amountSats && Objects.equals(this.session, other.session);
    }

    public final int hashCode() {
        return (Long.hashCode(this.amount) * 31 + Long.hashCode(this.amountSats)) * 31 + Objects.hashCode(this.session);
    }

    public final String toString() {
        return "SelectionDetail(amount=" + this.amount + ", amountSats=" + this.amountSats + ", session=" + this.session + ")";
    }
}
