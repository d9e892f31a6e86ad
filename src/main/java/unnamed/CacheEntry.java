/*
 * Pairs a key with a CacheStore that each instance creates for itself, plus a disposable flag.
 * equals compares the key with equals but the store by identity. Because the store is final and
 * always new, two separately built entries are never equal. hashCode combines the same three
 * fields, so it stays consistent with equals.
 */
package unnamed;

public final class CacheEntry {
    public final Object key;
    public final CacheStore store;
    public boolean isDisposable;

    public CacheEntry(Object key) {
        CacheStore store = new CacheStore();
        this.key = key;
        this.store = store;
        this.isDisposable = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CacheEntry))
            return false;

        CacheEntry entry = (CacheEntry) other;
        if (!this.key.equals(entry.key))
            return false;
        if (this.store != entry.store)
            return false;

        return this.isDisposable == entry.isDisposable;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode() * 31;
        int combined = HashCodeHelper.combine(0, (store.hashCode() + result) * 31, 31);
        return Boolean.hashCode(isDisposable) + combined;
    }

    @Override
    public final String toString() {
        // refCount is always printed as 0, because no such field is kept.
        StringBuilder sb = new StringBuilder("Entry(key=");
        sb.append(key);
        sb.append(", store=");
        sb.append(store);
        sb.append(", refCount=");
        sb.append(0);
        sb.append(", isDisposable=");
        return StringFormatting.appendClose(sb, isDisposable, ")");
    }

}
