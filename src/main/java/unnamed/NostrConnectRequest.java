/*
 * Immutable record of a pending connect request: the request URI, the client key pair, a shared
 * secret, the start time and the relay list. equals and hashCode both work over the same six
 * fields.
 */
package unnamed;

import java.util.List;

public final class NostrConnectRequest {
    public final String clientPubkey;
    public final String clientSecretKey;
    public final List relays;
    public final String secret;
    public final long startedAt;
    public final String uri;

    /**
     * Only clientSecretKey and relays are checked for null here, through getClass throwing
     * NullPointerException. The arguments arrive in a different order from the one equals and
     * toString use.
     */
    public NostrConnectRequest(String uri, String clientSecretKey, String clientPubkey, String secret, long startedAt, List relays) {
        clientSecretKey.getClass();
        relays.getClass();
        this.uri = uri;
        this.clientSecretKey = clientSecretKey;
        this.clientPubkey = clientPubkey;
        this.secret = secret;
        this.relays = relays;
        this.startedAt = startedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NostrConnectRequest) {
                NostrConnectRequest nostrConnectRequest = (NostrConnectRequest) obj;
                // startedAt is compared as a primitive and the other fields through equals.
                if (this.uri.equals(nostrConnectRequest.uri) && this.clientSecretKey.equals(nostrConnectRequest.clientSecretKey) && this.clientPubkey.equals(nostrConnectRequest.clientPubkey) && this.secret.equals(nostrConnectRequest.secret) && this.relays.equals(nostrConnectRequest.relays) && this.startedAt == nostrConnectRequest.startedAt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains each field's hash with a factor of 31, starting from the URI
        // hash and adding the start time's Long.hashCode last.
        return Long.hashCode(this.startedAt) + (((((((this.uri.hashCode() * 31) + this.clientSecretKey.hashCode()) * 31 + this.clientPubkey.hashCode()) * 31) + this.secret.hashCode()) * 31 + this.relays.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbQ = new StringBuilder("NostrConnectRequest(uri=").append(this.uri).append(", clientSecretKey=").append(this.clientSecretKey).append(", clientPubkey=");
        sbQ.append(this.clientPubkey).append(", secret=").append(this.secret).append(", relays=");
        sbQ.append(this.relays);
        sbQ.append(", startedAt=");
        sbQ.append(this.startedAt);
        sbQ.append(")");
        return sbQ.toString();
    }
}
