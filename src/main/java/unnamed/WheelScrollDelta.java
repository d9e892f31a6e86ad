/*
 * Scroll wheel step: a packed delta value, the event time, and whether it should apply
 * immediately. Steps merge through accumulate and compare by all three fields.
 */
package unnamed;

public final class WheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;
    public WheelScrollDelta(long j, long j2, boolean z) {
        this.value = j;
        this.timeMillis = j2;
        this.shouldApplyImmediately = z;
    }
    /**
     * Adds the two deltas through Location.add and keeps the later timestamp, while
     * shouldApplyImmediately always comes from this receiver. Example: times 100 and 140 give 140.
     */
    public final WheelScrollDelta accumulate(WheelScrollDelta wheelScrollDelta) {
        return new WheelScrollDelta(Location.add(this.value, wheelScrollDelta.value), Math.max(this.timeMillis, wheelScrollDelta.timeMillis), this.shouldApplyImmediately);
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WheelScrollDelta)) {
            return false;
        }
        WheelScrollDelta wheelScrollDelta = (WheelScrollDelta) obj;
        // The packed value is compared with Location.equalTo rather than ==.
        return Location.equalTo(this.value, wheelScrollDelta.value) && this.timeMillis == wheelScrollDelta.timeMillis && this.shouldApplyImmediately == wheelScrollDelta.shouldApplyImmediately;
    }
    public final int hashCode() {
        return Boolean.hashCode(this.shouldApplyImmediately) + StringUtils2.combineHash(Long.hashCode(this.value) * 31, 31, this.timeMillis);
    }
    public final String toString() {
        return StringUtils2.startBuilder("MouseWheelScrollDelta(value=", Location.toText(this.value), this.timeMillis, ", timeMillis=").append(", shouldApplyImmediately=").append(this.shouldApplyImmediately).append(")").toString();
    }
}
