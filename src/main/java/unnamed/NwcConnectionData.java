/*
 * Holds a relay URL, a secret and a pubkey, with equality, hashing and a text form that all cover
 * every field.
 */
package unnamed;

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
        return this.relayUrl.equals(nwcConnectionData.relayUrl) && this.secret.equals(nwcConnectionData.secret) && Equality.areEqual(this.pubkey, nwcConnectionData.pubkey);
    }

    @Override
    public final int hashCode() {
        // relayUrl and secret are folded together through TextJoins.combine, and the pubkey hash
        // is added on top.
        return this.pubkey.hashCode() + TextJoins.combine(this.relayUrl.hashCode() * 31, this.secret, 31);
    }

    @Override
    public final String toString() {
        return ArrayListUtils.appendTail(ArrayListUtils.joinPrefix("NWCConnectionData(relayURL=", this.relayUrl, ", secret=", this.secret, ", pubkey="), this.pubkey, ")");
    }
}
