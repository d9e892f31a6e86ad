/*
 * Immutable chat message value with id, author key, text, creation time and an optional zap
 * amount, compared and hashed by all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChatEntry {
    public final String id;
    public final String pubkey;
    public final String content;
    public final long createdAt;
    /**
     * May be null; equals and hashCode both accept that.
     */
    public final Long zapSats;

    public ChatEntry(String id, String pubkey, String content, long createdAt, Long zapSats) {
        this.id = id;
        this.pubkey = pubkey;
        this.content = content;
        this.createdAt = createdAt;
        this.zapSats = zapSats;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatEntry)) {
            return false;
        }
        ChatEntry chatEntry = (ChatEntry) other;
        // createdAt is compared by value, and zapSats last through areEqual, since it
        // is boxed and may be null.
        if (this.id.equals(chatEntry.id) && this.pubkey.equals(chatEntry.pubkey) && this.content.equals(chatEntry.content) && this.createdAt == chatEntry.createdAt) {
            return Intrinsics.areEqual(this.zapSats, chatEntry.zapSats);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order; a null zapSats contributes 0.
        int result = ((((this.id.hashCode() * 31 + this.pubkey.hashCode()) * 31 + this.content.hashCode()) * 31) + Long.hashCode(this.createdAt)) * 31;
        Long zapSats = this.zapSats;
        return result + (zapSats == null ? 0 : zapSats.hashCode());
    }

    @Override
    public final String toString() {
        // Gives, for example, ChatEntry(id=a, pubkey=b, content=hi, createdAt=5, zapSats=null).
        StringBuilder sb = new StringBuilder("ChatEntry(id=").append(this.id).append(", pubkey=").append(this.pubkey).append(", content=");
        sb.append(this.content);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", zapSats=");
        sb.append(this.zapSats);
        sb.append(")");
        return sb.toString();
    }
}
