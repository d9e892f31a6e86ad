/*
 * Composite key of an owning ResponseBody, an optional name and a CacheTier, with equality and
 * hashing over all three.
 */
package unnamed;

public final class CacheKey3 extends ValueKey {
    public final ResponseBody owner;
    public final String name;
    public final CacheTier kind;

    public CacheKey3(ResponseBody responseBody, String name, CacheTier cacheTier) {
        this.owner = responseBody;
        this.name = name;
        this.kind = cacheTier;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CacheKey3) {
            CacheKey3 cacheKey3 = (CacheKey3) other;
            // owner must be non-null, because equals and hashCode call it directly. The name is
            // compared through StringUtils.S, and kind is compared by identity.
            if (this.owner.equals(cacheKey3.owner) && StringUtils.S(this.name, cacheKey3.name) && this.kind == cacheKey3.kind) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int iHashCode = this.owner.hashCode() * 31;
        String str = this.name;
        // A null name contributes 0. For example, an owner hash of 1, a null name and a kind hash
        // of 5 give (31 + 0) * 31 + 5 = 966.
        return this.kind.hashCode() + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }
}
