/*
 * An on-chain sweep's quote (QuoteCalculator.buildQuote): the destination's address type, the
 * number of inputs, what is left to send after the fee, and the fee.
 */
package unnamed;

public final class FeeQuote {
    public final String addressType;
    public final int inputs;
    public final long amount;
    public final long fee;

    public FeeQuote(String addressType, int inputs, long amount, long fee) {
        this.addressType = addressType;
        this.inputs = inputs;
        this.amount = amount;
        this.fee = fee;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeeQuote)) return false;
        FeeQuote that = (FeeQuote) other;
        return addressType.equals(that.addressType) && inputs == that.inputs && amount == that.amount && fee == that.fee;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(addressType, inputs, amount, fee);
    }

    @Override
    public String toString() {
        return "FeeQuote(addressType=" + addressType + ", inputs=" + inputs + ", amount=" + amount + ", fee=" + fee + ")";
    }
}
