/*
 * Immutable value pairing a fetched body string with the time it was fetched, with equals,
 * hashCode and toString defined over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Hit {
    public final String body;
    public final long fetchedAt;

    public Hit(String body, long fetchedAt) {
        // Rejects a null body at once with a NullPointerException from getClass.
        body.getClass();
        this.body = body;
        this.fetchedAt = fetchedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Hit)) {
            return false;
        }
        Hit hit = (Hit) obj;
        return Intrinsics.areEqual(this.body, hit.body) && this.fetchedAt == hit.fetchedAt;
    }

    @Override
    public final int hashCode() {
        // Mixes the body's hash with fetchedAt using the usual multiplier of 31.
        return Long.hashCode(this.fetchedAt) + (this.body.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Hit(body=");
        sb.append(this.body);
        sb.append(", fetchedAt=");
        sb.append(this.fetchedAt);
        sb.append(")");
        return sb.toString();
    }
}
