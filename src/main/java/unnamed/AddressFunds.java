/*
 * Immutable value pairing a balance with a UTXO count; equality and hashing use both fields, and
 * toString prints each by name.
 */
package unnamed;

public final class AddressFunds {
    public final long balanceSats;
    public final int utxoCount;

    public AddressFunds(long balanceSats, int utxoCount) {
        this.balanceSats = balanceSats;
        this.utxoCount = utxoCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AddressFunds)) {
            return false;
        } else {
            AddressFunds addressFunds = (AddressFunds) obj;
            if (this.balanceSats != addressFunds.balanceSats) {
                return false;
            } else {
                return this.utxoCount == addressFunds.utxoCount;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the balance hash plus the count hash; for example, balance 0 and count
        // 2 hash to 2.
        int hash = Long.hashCode(this.balanceSats) * 31;
        return Integer.hashCode(this.utxoCount) + hash;
    }

    @Override
    public final String toString() {
        return "AddressFunds(balanceSats=" + this.balanceSats + ", utxoCount=" + this.utxoCount + ")";
    }
}
