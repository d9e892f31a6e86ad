/*
 * Immutable value record of a title, source, timestamp, two lists and content, with field-by-field
 * equals, hashCode and toString. The constructor throws NullPointerException through getClass()
 * when pubkeys, pTags or content is null. Title and source are not checked there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OpenBackup {
    public final String title;
    public final String source;
    public final long createdAt;
    public final List pubkeys;
    public final List pTags;
    public final String content;

    public OpenBackup(String title, String source, long createdAt, List pubkeys, List pTags, String content) {
        pubkeys.getClass();
        pTags.getClass();
        content.getClass();
        this.title = title;
        this.source = source;
        this.createdAt = createdAt;
        this.pubkeys = pubkeys;
        this.pTags = pTags;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Calls title.equals and source.equals directly, so both must be non-null for a
            // comparison with a different OpenBackup instance.
            return other instanceof OpenBackup && this.title.equals(((OpenBackup) other).title) && this.source.equals(((OpenBackup) other).source) && this.createdAt == ((OpenBackup) other).createdAt && Intrinsics.areEqual(this.pubkeys, ((OpenBackup) other).pubkeys) && Intrinsics.areEqual(this.pTags, ((OpenBackup) other).pTags) && Intrinsics.areEqual(this.content, ((OpenBackup) other).content);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines each field with multiplier 31. The content hash is added last without a
        // multiplier, so it changes only the lowest part of the result.
        int n = this.title.hashCode();
        n = ObjectHash.combine(n * 31, 31, this.source);
        final long i = this.createdAt;
        n = ObjectHash.combine(ObjectHash.combine(n, 31, i), 31, this.pubkeys);
        n = ObjectHash.combine(n, 31, this.pTags);
        return this.content.hashCode() + n;
    }

    @Override
    public final String toString() {
        // Output looks like OpenBackup(title=T, source=S, at=123, pubkeys=[...], pTags=[...],
        // content=C), and the timestamp is labelled "at".
        return new StringBuilder("OpenBackup(title=").append(this.title).append(", source=").append(this.source).append(", at=").append(this.createdAt).append(", pubkeys=").append(this.pubkeys).append(", pTags=").append(this.pTags).append(", content=").append(this.content).append(")").toString();
    }
}
