/*
 * Immutable pair of a tag list and a content string, with equality and hash over both fields.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyState implements SignResult {
    public final List Relay;
    public final String Payload;

    /**
     * Null for either field fails at once through `getClass`.
     */
    public ReadyState(List list, String str) { list.getClass(); str.getClass();this.Relay = list; this.Payload = str; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {return true;}
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        ReadyState readyState = (ReadyState) obj;
        return Intrinsics.areEqual(this.Relay, readyState.Relay) && Intrinsics.areEqual(this.Payload, readyState.Payload);
    }

    @Override
    public final int hashCode() {
        // The hash is the content's hash plus 31 times the list's hash, matching the fields
        // `equals` compares.
        return this.Payload.hashCode() + (this.Relay.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ready(tags=" + this.Relay + ", content=" + this.Payload + ")";
    }
}
