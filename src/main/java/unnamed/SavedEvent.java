/*
 * A MergeResult that carries one saved NostrEvent, with value equality on that event.
 */
package unnamed;

import com.jaldafen.service.NostrEvent;

import kotlin.jvm.internal.Intrinsics;

public final class SavedEvent implements MergeResult {
    public final NostrEvent event;

    static {
        // Reading NostrEvent.Companion makes the NostrEvent class initialize when SavedEvent
        // loads.
        NostrEvent.Companion companion = NostrEvent.Companion;
    }

    public SavedEvent(NostrEvent nostrEvent) {
        super();
        this.event = nostrEvent;
    }

    public String toString() {
        return "Saved(event=" + this.event + ")";
    }

    public int hashCode() {
        return this.event.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof SavedEvent) {
            // Intrinsics.areEqual compares with equals and also treats two nulls as equal.
            if (Intrinsics.areEqual(this.event, ((SavedEvent) other).event)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
