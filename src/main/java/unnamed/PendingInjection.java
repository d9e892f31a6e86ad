/*
 * Value object identified by kind, frame, event id and generation. Equality and hashing both use
 * all four fields, so equal instances collapse to one entry when used as map keys or set members.
 */
package unnamed;

public final class PendingInjection {
    public final short kind;
    public final String frame;
    public final String eventId;
    public final int generation;

    public PendingInjection(String frame, String eventId, int kind, int generation) {
        // Narrowed to short, so int values outside that range wrap; for example, 65537 is stored
        // as 1.
        this.kind = (short) kind;
        this.frame = frame;
        this.eventId = eventId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PendingInjection)) return false;
        PendingInjection other = (PendingInjection) o;
        // frame and eventId must be non-null, or equals throws NullPointerException.
        return this.kind == other.kind && this.frame.equals(other.frame) && this.eventId.equals(other.eventId) && this.generation == other.generation;
    }

    @Override
    public final int hashCode() {
        int e = HashCodes.mix(HashCodes.mix(Integer.hashCode(kind) * 31, frame, 31), eventId, 31);
        // Generation is added last, after kind, frame and eventId have been folded together with
        // factor 31.
        return Integer.hashCode(generation) + e;
    }

    @Override
    public final String toString() {
        return "PendingInjection(kind=" + kind + ", frame=" + frame + ", eventId=" + eventId + ", generation=" + generation + ")";
    }
}
