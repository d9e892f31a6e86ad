/*
 * Success outcome of a send that carries the message id. Equality and hash depend only on the id,
 * and toString prints Sent(id=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SentMessageId implements SendOutcome {
    public final String id;

    public SentMessageId(String str) {
        // getClass() throws on a null id, so the id stored here is never null.
        str.getClass();
        this.id = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentMessageId)) {
            return false;
        }
        SentMessageId sentMessageId = (SentMessageId) obj;
        if (Intrinsics.areEqual(this.id, sentMessageId.id)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.id.hashCode();
    }

    public final String toString() {
        return "Sent(id=" + this.id + ")";
    }
}
