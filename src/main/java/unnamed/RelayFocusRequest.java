/*
 * Value pairing a request type with an event id; two requests are equal when both fields are
 * equal.
 */
package unnamed;

public final class RelayFocusRequest {
    public final String type;
    public final String eventId;

    public RelayFocusRequest(String type, String eventId) {
        // Throws NullPointerException for a null type. eventId is not checked here, but equals and
        // hashCode dereference it, so a null eventId fails there instead.
        type.getClass();
        this.type = type;
        this.eventId = eventId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof RelayFocusRequest && kotlin.jvm.internal.Intrinsics.areEqual(this.type, ((RelayFocusRequest) object).type) && this.eventId.equals(((RelayFocusRequest) object).eventId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.type.hashCode();
        // Uses the usual 31-multiplier combination: the hash of type times 31, plus the hash of
        // eventId.
        return this.eventId.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "RelayFocusRequest(type=" + this.type + ", eventId=" + this.eventId + ")";
    }
}
