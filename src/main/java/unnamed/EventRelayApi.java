/*
 * Declares the suspending operations of a relay client: connecting, reporting its URL, publishing,
 * sending or storing an event, and querying with filters, a limit, a subscription id and a
 * timeout.
 */
package unnamed;

import com.jaldafen.service.NostrEvent;

import java.util.List;

public interface EventRelayApi {
    Object connect(ContinuationImpl2 continuationImpl2);

    String getRelayUrl();

    Object publishEvent(NostrEvent nostrEvent, CoroutineContinuation2 coroutineContinuation2);

    Object queryEvents(int limit, String subscriptionId, List filters, long timeoutMillis, ContinuationImpl2 continuationImpl2);

    Object sendEvent(NostrEvent nostrEvent, RelayContinuation relayContinuation);

    Object storeEvent(NostrEvent nostrEvent, RelayContinuation relayContinuation);
}
