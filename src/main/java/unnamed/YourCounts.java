/*
 * Pairs an author string with a byKind map and gives them value equality, hashing and text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class YourCounts {
    public final String author;
    public final Map byKind;

    public YourCounts(String str, Map map) {
        this.author = str;
        this.byKind = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YourCounts)) {
            return false;
        }
        YourCounts yourCounts = (YourCounts) obj;
        if (!Intrinsics.areEqual(this.author, yourCounts.author)) {
            return false;
        }
        // equals accepts a null author or map on either side through areEqual.
        return Intrinsics.areEqual(this.byKind, yourCounts.byKind);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields, so it needs author and byKind non-null; the result is the
        // map hash plus 31 times the author hash.
        return this.byKind.hashCode() + (this.author.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "YourCounts(author=" + this.author + ", byKind=" + this.byKind + ")";
    }
}
