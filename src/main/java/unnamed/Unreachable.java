/*
 * Relay issue for a relay that does not answer, built from its key. The title joins the short
 * label of the key with a fixed phrase, and true is passed as the superclass flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Unreachable extends RelayIssue {
    public final String key;

    public Unreachable(String key) {
        super(RelayUrlUtils.shortLabel(key).concat(" isn't answering"), "It didn't answer just now. Remove it if it stays down.", true);
        this.key = key;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Unreachable)) return false;
        Unreachable that = (Unreachable) other;
        // Equality and hash depend only on key, because both messages are derived from it.
        return Intrinsics.areEqual(this.key, that.key);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // key must be non-null here.
        return this.key.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Unreachable(key=" + this.key + ")";
    }
}
