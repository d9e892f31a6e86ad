/*
 * Value wrapper around the back stack entry that is currently visible; instances are compared and
 * hashed by that entry.
 */
package unnamed;

public final class NavBackStackEntryInfo extends NavInfoBase {
    public final BackStackEntry visibleEntry;

    public NavBackStackEntryInfo(BackStackEntry entry) {
        this.visibleEntry = entry;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Requires the exact same class, so subclasses are never equal; two wrappers with null
        // entries are equal and both hash to 0.
        if (other == null || NavBackStackEntryInfo.class != other.getClass()) return false;
        return StringUtils.areEqual(this.visibleEntry, ((NavBackStackEntryInfo) other).visibleEntry);
    }

    @Override
    public final int hashCode() {
        BackStackEntry entry = this.visibleEntry;
        return entry != null ? entry.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "NavBackStackEntryInfo(visibleEntry=" + this.visibleEntry + ")";
    }
}
