/*
 * Helpers for live stream events. The first decides whether an event's tag lists mark adult
 * content; the second builds relay request strings, each paired with its subscription id. Tags are
 * lists, and their first element is compared through Intrinsics.areEqual with names such as L, title and
 * summary.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LiveStreamFilters {
    // containsAdultContent waits in LiveStreamFiltersWaiting.containsAdultContent for TopicFeedFilter.isAdult and
    // TopicFeedFilter.getAdultHashtags (no file calls it; LiveStreamRelayCollector calls ChannelSubscriber.containsAdultContent).

    public static List buildLiveStreamRequests(Collection pubkeys, String subscriptionId) {
        List requests;
        // Null or empty pubkeys produce a single request with no author restriction, stored under
        // the bare subscription id.
        if (pubkeys != null && !pubkeys.isEmpty()) {
            List chunks = CollectionsKt.chunked((Iterable) pubkeys, 500);
            ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunks, 10));
            int size = chunks.size();
            int index = 0;
            int position = 0;

            while (position < size) {
                Object item = chunks.get(position);
                position++;
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                List chunk = (List)item;
                // Each group gets its own id by appending its zero-based index to the subscription
                // id, for example live-0 and live-1.
                String subId = subscriptionId + "-" + index;
                String authors = CollectionsKt.joinToString(chunk, ",", "", "", -1, "...", (Function1) pubkey -> "\"" + pubkey + "\"");
                // Each request carries two kind-30311 filters with limit 300, one on authors and
                // one on #p, and both use the same comma-joined author list.
                String filter = "[\"REQ\",\"" + subId + "\",{\"kinds\":[30311],\"authors\":[" + authors + "],\"limit\":300},{\"kinds\":[30311],\"#p\":[" + authors + "],\"limit\":300}]";

                destination.add(new kotlin.Pair(subId, filter));
                index = nextIndex;
            }

            return destination;
        }

        String request = "[\"REQ\",\"" + subscriptionId + "\",{\"kinds\":[30311],\"limit\":300}]";
        requests = CollectionsKt.listOf(new kotlin.Pair(subscriptionId, request));

        return requests;
    }
}
