/*
 * Immutable record of a relay event: id, author key, kind, content, creation time and tags. equals
 * compares all six fields, and hashCode folds them in the same order, so equal events hash alike.
 */
package unnamed;

import java.util.List;

public final class RelayListingEvent {

    public final String eventId;

    public final String pubkey;

    public final int kind;

    public final String content;

    public final long createdAt;

    public final List tags;

    /**
     * The constructor takes kind before pubkey, which is not the order the fields are declared in.
     * Callers must pass arguments in the constructor's order.
     */
    public RelayListingEvent(String eventId, int kind, String pubkey, String content, long createdAt, List tags) {
        this.eventId = eventId;
        this.pubkey = pubkey;
        this.kind = kind;
        this.content = content;
        this.createdAt = createdAt;
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelayListingEvent)) {
            return false;
        }
        RelayListingEvent relayListingEvent = (RelayListingEvent) other;
        return this.eventId.equals(relayListingEvent.eventId) && this.pubkey.equals(relayListingEvent.pubkey) && this.kind == relayListingEvent.kind && this.content.equals(relayListingEvent.content) && this.createdAt == relayListingEvent.createdAt && this.tags.equals(relayListingEvent.tags);
    }

    @Override
    public final int hashCode() {
        // The hash starts from eventId's hash times 31. It then folds in pubkey, kind, content and
        // createdAt through helpers given multiplier 31, and adds the tags' hash last.
        int pubkeyHash = HashCodes.mix(this.eventId.hashCode() * 31, this.pubkey, 31);
        int createdAtHash = ObjectHash.combine(HashCodes.mix(ObjectHash.combine(pubkeyHash, 31, this.kind), this.content, 31), 31, this.createdAt);
        return this.tags.hashCode() + createdAtHash;
    }

    @Override
    public final String toString() {
        // The text form labels eventId as "id", and the remaining fields follow in declaration
        // order.
        StringBuilder sbBeginBuilder = new StringBuilder("RelayListingEvent(id=").append(this.eventId).append(", pubkey=").append(this.pubkey).append(", kind=");
        sbBeginBuilder.append(this.kind);
        sbBeginBuilder.append(", content=");
        sbBeginBuilder.append(this.content);
        sbBeginBuilder.append(", createdAt=");
        sbBeginBuilder.append(this.createdAt);
        sbBeginBuilder.append(", tags=");
        sbBeginBuilder.append(this.tags);
        sbBeginBuilder.append(")");
        return sbBeginBuilder.toString();
    }
}
