/*
 * String value paired with a long timestamp; both fields are fixed at construction.
 */
package unnamed;

public final class TimestampedString {
    public final String value;
    public final long timestamp;

    public TimestampedString(String str, long j) {
        this.value = str;
        this.timestamp = j;
    }
}
