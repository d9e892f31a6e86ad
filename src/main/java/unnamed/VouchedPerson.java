/*
 * A pubkey paired with its vouch count. Two instances are equal only when both the pubkey and the
 * count match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VouchedPerson {
    public final String pubkey;
    public final int vouches;

    public VouchedPerson(String pubkey, int vouches) {
        // A null pubkey throws a NullPointerException here.
        pubkey.getClass();
        this.pubkey = pubkey;
        this.vouches = vouches;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VouchedPerson)) {
            return false;
        }
        VouchedPerson vouchedPerson = (VouchedPerson) obj;
        if (Intrinsics.areEqual(this.pubkey, vouchedPerson.pubkey)) {
            return this.vouches == vouchedPerson.vouches;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // pubkey hash times 31 plus vouches; a hash of 10 with 3 vouches gives 313.
        return Integer.hashCode(this.vouches) + (this.pubkey.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Person(pubkey=" + this.pubkey + ", vouches=" + this.vouches + ")";
    }
}
