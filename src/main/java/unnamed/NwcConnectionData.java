/*
 * Holds a relay URL, a secret and a pubkey, with equality, hashing and a text form that all cover
 * every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NwcConnectionData {

    public final String relayUrl;

    public final String secret;

    public final String pubkey;

    public NwcConnectionData(String relayUrl, String secret, String pubkey) {
        // A null pubkey is rejected at construction.
        pubkey.getClass();
        this.relayUrl = relayUrl;
        this.secret = secret;
        this.pubkey = pubkey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NwcConnectionData)) {
            return false;
        }
        NwcConnectionData nwcConnectionData = (NwcConnectionData) obj;
        return this.relayUrl.equals(nwcConnectionData.relayUrl) && this.secret.equals(nwcConnectionData.secret) && Intrinsics.areEqual(this.pubkey, nwcConnectionData.pubkey);
    }

    @Override
    public final int hashCode() {
        // relayUrl and secret are folded together with factor 31, and the pubkey hash
        // is added on top.
        return this.pubkey.hashCode() + (this.relayUrl.hashCode() * 31 + this.secret.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "NWCConnectionData(relayURL=" + this.relayUrl + ", secret=" + this.secret + ", pubkey=" + this.pubkey + ")";
    }
}
