/*
 * Keeps cached spans in a set ordered by KeyedComparator, with their summed length in totalSize.
 * Adding a span records it and then trims. evictUntil removes spans from the front of the order,
 * through the cache, while the total plus j exceeds 256 MiB, so j reserves room for incoming
 * bytes.
 */
package unnamed;

import java.util.TreeSet;

public final class LeastRecentlyUsedEvictor {
    public long totalSize;
    public final TreeSet lruSpans = new TreeSet<>(new KeyedComparator((byte) 18));

    // Evicts the least recently used spans while the total would exceed 256 MiB.
    public final void evictUntil(SpanCache cache2, long j) {
        while (this.totalSize + j > 268435456L && !lruSpans.isEmpty()) {
            // first() is the lowest span in the comparator's order, and that span is evicted
            // first.
            CachedSpan cacheSpan = (CachedSpan) lruSpans.first();
            synchronized (cache2) {
                cache2.removeSpan(cacheSpan);
            }
        }
    }

    public final void addSpan(SpanCache cache2, CachedSpan cacheSpan) {
        this.lruSpans.add(cacheSpan);
        this.totalSize += cacheSpan.length;
        evictUntil(cache2, 0L);
    }
}
