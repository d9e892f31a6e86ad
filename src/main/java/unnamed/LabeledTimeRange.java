/*
 * Immutable label with start and end times in milliseconds; the constructor takes the times first
 * and does not check their order.
 */
package unnamed;

public final class LabeledTimeRange {
    public final String label;
    public final long startMillis;
    public final long endMillis;

    public LabeledTimeRange(long startMillis, long endMillis, String label) {
        this.label = label;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
