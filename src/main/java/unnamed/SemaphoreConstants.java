/*
 * Holds the tuning numbers and state markers shared by a segment-based semaphore: spin cycles and
 * segment size are each looked up through a73.f0 under a kotlinx.coroutines property name, and
 * four distinct SentinelKey objects label cell states.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int maxSpinCycles;
    public static final SentinelKey PERMIT;
    public static final SentinelKey TAKEN;
    public static final SentinelKey BROKEN;
    public static final SentinelKey CANCELLED;
    public static final int segmentSize;

    static {
        maxSpinCycles = a73.f0(100, "kotlinx.coroutines.semaphore.maxSpinCycles", 12);
        PERMIT = new SentinelKey("PERMIT", (byte) 16);
        TAKEN = new SentinelKey("TAKEN", (byte) 16);
        BROKEN = new SentinelKey("BROKEN", (byte) 16);
        CANCELLED = new SentinelKey("CANCELLED", (byte) 16);
        segmentSize = a73.f0(16, "kotlinx.coroutines.semaphore.segmentSize", 12);
    }
}
