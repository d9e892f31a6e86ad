/*
 * Holds a fixed priority and sink, plus mutable start, last and total times and a count.
 */
package unnamed;

public final class SlotEntry {
    public long startTime;
    public long lastTime;
    public int count;
    public long totalTime;
    public final RequestContext sink;
    public final int priority;

    public SlotEntry(int priority, RequestContext sink) {
        this.sink = sink;
        this.priority = priority;
    }
}
