/*
 * Keeps one CacheEntry per k0 in a LongMap and gives every caller asking for that key the same
 * entry. Lookup and insert run under the map's monitor, so two threads creating the same k0 at
 * once share one entry.
 */
package unnamed;

public class EntryCache extends ScopedEntry {
    public final LongMap cache;
    public volatile CacheEntry firstEntry;
    public volatile CacheEntry secondEntry;

    public EntryCache(EntryScope scope, int mode, String name) {
        // Each instance takes the next id from a global counter.
        super(scope, EntryIds.counter.incrementAndGet());
        LongMap emptyMap = EmptyLongMapHolder.value;
        cache = new LongMap();
        new EntryIndex();
    }

    public CacheEntry getOrCreate(long k0, long k1, String k2) {
        CacheEntry entry;
        synchronized (cache) {
            entry = getOrCreateEntry(cache, k0, k1, k2);
        }

        return entry;
    }

    /**
     * k1 and k2 are used only on first creation. Later calls with the same k0 but other values get
     * the original entry.
     */
    private CacheEntry getOrCreateEntry(LongMap cache, long k0, long k1, String k2) {
        CacheEntry entry = (CacheEntry) cache.get(k0);
        if (entry == null) {
            entry = new CacheEntry(k0, k1, k2, this);
            cache.put(k0, entry);
        }

        return entry;
    }
}
