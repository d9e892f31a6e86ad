/*
 * The update that RelaySubscriptionHandler applies to the shared latest-event reference
 * (AtomicReference.updateAndGet) for an event that passed its checks: the event replaces the
 * current one when there is none yet or when it is newer by created_at; otherwise the current one
 * stays. Handlers of several relays share the reference, so the newest event of all of them wins.
 *
 * No file held it; it is written from its caller.
 */
package unnamed;

import com.jaldafen.service.NostrEvent;

import java.util.function.UnaryOperator;

public final class LatestEventUpdate implements UnaryOperator<Object> {
    public final NostrEvent event;

    public LatestEventUpdate(NostrEvent event) {
        this.event = event;
    }

    @Override
    public final Object apply(Object current) {
        NostrEvent latest = (NostrEvent) current;
        return latest == null || this.event.createdAt > latest.createdAt ? this.event : latest;
    }
}
