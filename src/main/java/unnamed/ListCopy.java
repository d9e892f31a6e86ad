/*
 * Immutable value with field-by-field equality and a matching hash. The constructor stores pubkey
 * as owner, identifier as content and updatedAt as createdAt.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListCopy {
    public final String owner;
    public final List tags;
    public final String content;
    public final long createdAt;

    public ListCopy(String pubkey, String identifier, List tags, long updatedAt) {
        // Each getClass call throws NullPointerException on a null argument before any field is
        // assigned.
        pubkey.getClass();
        tags.getClass();
        identifier.getClass();
        owner = pubkey;
        this.tags = tags;
        content = identifier;
        createdAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ListCopy)) {
            return false;
        } else {
            ListCopy that = (ListCopy) other;
            // Fields are compared in order, and the first mismatch returns false, with createdAt
            // compared last as a primitive.
            if (!Intrinsics.areEqual(this.owner, that.owner)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tags, that.tags)) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, that.content)) {
                return false;
            } else {
                return this.createdAt == that.createdAt;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash folds owner, tags and content with multiplier 31 and then adds
        // Long.hashCode(createdAt), using the same four fields as equals so equal objects hash
        // alike.
        return Long.hashCode(this.createdAt) + ObjectHash.combine(ObjectHash.combine(this.owner.hashCode() * 31, 31, this.tags), 31, this.content);
    }

    @Override
    public final String toString() {
        return "ListCopy(owner=" + this.owner + ", tags=" + this.tags + ", content=" + this.content + ", createdAt=" + this.createdAt + ")";
    }
}
