/*
 * Declares the suspending operations of a relay client: connecting, reporting its URL, publishing,
 * sending or storing an event, and querying with filters, a limit, a subscription id and a
 * timeout.
 */
package unnamed;

import com.jaldafen.service.NostrEvent;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EventRelayApi {
    Object connect(Continuation<? super Result<NostrEvent>> continuation);

    String getRelayUrl();

    Object publishEvent(NostrEvent nostrEvent, Continuation<? super Unit> continuation);

    Object queryEvents(int limit, String subscriptionId, List filters, long timeoutMillis, Continuation<? super NostrEvent> continuation);

    Object sendEvent(NostrEvent nostrEvent, Continuation<? super Boolean> continuation);

    Object storeEvent(NostrEvent nostrEvent, Continuation<? super Boolean> continuation);
}
