/*
 * Immutable record pairing a SourceRef with an int index and a long timestamp, all set once in the
 * constructor.
 */
package unnamed;

public final class PositionRecord {
    public final SourceRef source;
    public final int index;
    public final long timestamp;

    public PositionRecord(SourceRef source, int index, long timestamp) {
        this.source = source;
        this.index = index;
        this.timestamp = timestamp;
    }
}
