/*
 * Holds one reply from a signer: a result code, an optional signature, event, pubkey and package
 * name, and a rejected flag. The six-argument constructor can null out each optional string
 * through a bit mask. Equality, hashing and toString all cover the same six fields in the same
 * order, so two results are equal exactly when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SignerResult {
    public final int resultCode;
    public final String signature;
    public final String event;
    public final String pubkey;
    public final String packageName;
    public final boolean rejected;

    /**
     * Prints the fields in declaration order.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AmberResult(resultCode=");
        sb.append(this.resultCode);
        sb.append(", signature=");
        sb.append(this.signature);
        sb.append(", event=");
        sb.append(this.event).append(", pubkey=").append(this.pubkey).append(", packageName=");
        sb.append(this.packageName);
        sb.append(", rejected=");
        sb.append(this.rejected);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Compares the primitives with == and the four strings through Intrinsics.areEqual; a
     * non-SignerResult argument returns false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SignerResult) {
                SignerResult signerResult = (SignerResult) obj;
                if (this.resultCode == signerResult.resultCode && Intrinsics.areEqual(this.signature, signerResult.signature) && Intrinsics.areEqual(this.event, signerResult.event) && Intrinsics.areEqual(this.pubkey, signerResult.pubkey) && Intrinsics.areEqual(this.packageName, signerResult.packageName) && this.rejected == signerResult.rejected) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with the usual multiply-by-31 step, and a null string
     * adds 0. This uses the same fields as equals, so equal results hash alike.
     */
    public final int hashCode() {
        int signatureHash = Integer.hashCode(this.resultCode) * 31;
        String signature = this.signature;
        int eventHash = (signatureHash + (signature == null ? 0 : signature.hashCode())) * 31;
        String event = this.event;
        int pubkeyHash = (eventHash + (event == null ? 0 : event.hashCode())) * 31;
        String pubkey = this.pubkey;
        int packageHash = (pubkeyHash + (pubkey == null ? 0 : pubkey.hashCode())) * 31;
        String packageName = this.packageName;
        return Boolean.hashCode(this.rejected) + ((packageHash + (packageName != null ? packageName.hashCode() : 0)) * 31);
    }

    // Each set bit in defaults drops the matching optional argument
    public SignerResult(int resultCode, int defaults, String signature, String event, String pubkey, String packageName) {
        // Bits 2, 4, 8 and 16 of defaults null out signature, event, pubkey and packageName. For
        // example, defaults = 6 nulls signature and event but keeps pubkey and packageName.
        signature = (defaults & 2) != 0 ? null : signature;
        event = (defaults & 4) != 0 ? null : event;
        pubkey = (defaults & 8) != 0 ? null : pubkey;
        packageName = (defaults & 16) != 0 ? null : packageName;
        // rejected is true whenever bit 32 is clear, so defaults = 0 gives rejected = true, and
        // only a mask with bit 32 set gives false.
        boolean isRejected = (defaults & 32) == 0;
        this.resultCode = resultCode;
        this.signature = signature;
        this.event = event;
        this.pubkey = pubkey;
        this.packageName = packageName;
        this.rejected = isRejected;
    }
}
