/*
 * Immutable value describing one emoji set: its address, its parsed set, two ListEvents, and
 * restore and listed flags. It provides value equality, hashing and a text form over all six
 * fields.
 */
package unnamed;

import com.jaldafen.service.EmojiListRepository$EmojiSet;

public final class OldSet {
    /**
     * Set to 8 once when the class loads. Reading the Companion field first makes
     * EmojiListRepository$EmojiSet initialize before this value is assigned.
     */
    public static final byte VERSION;
    public final String address;
    public final EmojiListRepository$EmojiSet emojiSet;
    public final ListEvent version;
    public final ListEvent newest;
    public final boolean restore;
    public final boolean listed;

    static {
        EmojiListRepository$EmojiSet.Companion companion = EmojiListRepository$EmojiSet.Companion;
        VERSION = 8;
    }

    public OldSet(
            String address, EmojiListRepository$EmojiSet emojiSet, ListEvent version, ListEvent newest,
            boolean restore, boolean listed
    ) {
        // Only newest is checked here; getClass throws NullPointerException when it is null.
        newest.getClass();
        this.address = address;
        this.emojiSet = emojiSet;
        this.version = version;
        this.newest = newest;
        this.restore = restore;
        this.listed = listed;
    }

    public final boolean equals(Object obj) {
        if ( this == obj ) return true;
        if ( obj instanceof OldSet) {
            OldSet other = (OldSet) obj;
            // address, emojiSet and version are compared by calling equals on them, so they must
            // be non-null; newest goes through lr4.S.
            if ( this.address.equals(other.address) && this.emojiSet.equals(
                    other.emojiSet
            ) && this.version.equals(other.version) && kotlin.jvm.internal.Intrinsics.areEqual(
                    this.newest, other.newest
            ) && this.restore == other.restore && this.listed == other.listed ) {
                return true;
            }
        }

        return false;
    }

    public final int hashCode() {
        int a = this.address.hashCode() * 31;
        int setHash = this.emojiSet.hashCode();
        int versionHash = this.version.hashCode();
        // Folds the fields in order into a 31-multiplier hash. restore is mixed in through
        // Closer.mixBoolean, and the hash of listed is added last.
        return Boolean.hashCode(
                this.listed
        ) + BooleanHash.combine(
                ((( a + setHash ) * 31 + versionHash)
                        * 31 + this.newest.hashCode()
                ) * 31, 31, this.restore
        );
    }

    public final String toString() {
        return "OldSet(address=" + this.address + ", set=" + this.emojiSet + ", version=" + this.version + ", newest=" + this.newest + ", restore=" + this.restore + ", listed=" + this.listed + ")";
    }
}
