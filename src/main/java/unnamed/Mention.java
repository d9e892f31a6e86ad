/*
 * Tag naming a pubkey and an identifier; two mentions are equal when both strings match, and the
 * hash is built from the same two fields.
 */
package unnamed;

public final class Mention extends Tag {
    public final String pubkey;
    public final String identifier;

    public Mention(String pubkey, String identifier) {
        this.pubkey = pubkey;
        this.identifier = identifier;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Mention)) return false;
        Mention that = (Mention) other;
        // Both fields are dereferenced without a null check, so a Mention built with null fields
        // throws here and in hashCode.
        return pubkey.equals(that.pubkey) && identifier.equals(that.identifier);
    }

    public final int hashCode() {
        int result = pubkey.hashCode();
        result = 31 * result + identifier.hashCode();
        return result;
    }

    public final String toString() {
        return "Mention(pubkey=" + this.pubkey + ", identifier=" + this.identifier + ")";
    }
}
