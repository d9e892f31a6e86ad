/*
 * Collects raw relay messages for one hashtag feed request and acts on those whose subscription id
 * matches. A message is dropped once the client's generation or counter no longer equals the
 * values captured at creation. An "EOSE" removes this relay from the shared pending set, and
 * finishing the request falls to whichever handler sees the set become empty. An "EVENT" is parsed
 * into a FeedNote, sorted as FOLLOWS or OTHERS by author, and is added and counted only when that
 * kind equals this handler's sourceKind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElementKt;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import com.jaldafen.data.model.FeedNote;

import java.util.HashSet;
import java.util.Set;

import kotlinx.serialization.json.JsonNull;

public final class RelayMessageHandler3 implements FlowCollector {
    /**
     * Compared with client.feedGeneration on every message, while epoch is compared with
     * client.requestCounter; a mismatch in either drops the message.
     */
    public final int requestId;
    public final HashtagFeedModel client;
    public final int epoch;
    public final String subscriptionId;
    public final kotlin.Triple filters;
    public final RelayListener sourceKind;
    /**
     * Shared relay set; the code here touches it only while holding client.stateLock.
     */
    public final HashSet pendingRelays;
    public final String relayUrl;
    public final Ref.IntRef eventCounter;

    public RelayMessageHandler3(int requestId, HashtagFeedModel client, int epoch, String subscriptionId, kotlin.Triple filters, RelayListener sourceKind, HashSet pendingRelays, String relayUrl, Ref.IntRef eventCounter) {
        this.requestId = requestId;
        this.client = client;
        this.epoch = epoch;
        this.subscriptionId = subscriptionId;
        this.filters = filters;
        this.sourceKind = sourceKind;
        this.pendingRelays = pendingRelays;
        this.relayUrl = relayUrl;
        this.eventCounter = eventCounter;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation $completion) {
        Unit unit;
        kotlinx.serialization.json.JsonElement parsed;
        kotlinx.serialization.json.JsonArray array;
        Unit unit2 = Unit.INSTANCE;
        String message = (String) value;
        if (this.requestId != this.client.feedGeneration || this.epoch != this.client.requestCounter) {
            return unit2;
        }
        try {
            // Unparseable text and JSON that is not an array both leave array null, so the message
            // is ignored rather than thrown.
            parsed = this.client.noteBuffer.parseToJsonElement(message);
            array = parsed instanceof kotlinx.serialization.json.JsonArray ? (kotlinx.serialization.json.JsonArray) parsed : null;
        } catch (Exception e) {
            array = null;
        }
        // At least two elements are needed, the type and the subscription id, as in
        // ["EOSE","sub1"].
        if (array != null && array.size() >= 2) {
            kotlinx.serialization.json.JsonPrimitive subArrayId = JsonElementKt.getJsonPrimitive(array.get(1));
            // A JsonNull id is compared as null, not as text.
            if (Intrinsics.areEqual(subArrayId instanceof JsonNull ? null : subArrayId.getContent(), this.subscriptionId)) {
                kotlinx.serialization.json.JsonPrimitive msgType = JsonElementKt.getJsonPrimitive(array.get(0));
                String type = msgType instanceof JsonNull ? null : msgType.getContent();
                if (Intrinsics.areEqual(type, "EOSE")) {
                    Object stateLock = this.client.stateLock;
                    HashSet pendingRelays = this.pendingRelays;
                    String relayUrl = this.relayUrl;
                    boolean empty = false;
                    // The removal and the emptiness test share one lock, so the result reflects
                    // this relay's removal.
                    synchronized (stateLock) {
                        pendingRelays.remove(relayUrl);
                        empty = pendingRelays.isEmpty();
                    }
                    if (empty) {
                        HashtagFeedModel.finishRequest(this.client, this.requestId, this.epoch, this.eventCounter, this.sourceKind);
                    }
                    unit = unit2;
                } else {
                    if (!Intrinsics.areEqual(type, "EVENT")) {
                        unit = unit2;
                    } else {
                        // The event object is element 2. If it is missing or not a JSON object,
                        // the message is dropped.
                        Object eventPayload = kotlin.collections.CollectionsKt.getOrNull(array, 2);
                        kotlinx.serialization.json.JsonObject eventObj = eventPayload instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject) eventPayload : null;
                        kotlinx.serialization.json.JsonObject eventObj2 = eventObj;
                        if (eventObj == null) {
                            return unit2;
                        }
                        // The filter sets are passed in third, second, first order.
                        FeedNote feedEvent = this.client.parseHashtagEvent(
                            eventObj2,
                            (Set<String>) this.filters.getThird(),
                            (Set<String>) this.filters.getSecond(),
                            (Set<String>) this.filters.getFirst()
                        );
                        if (feedEvent == null) {
                            unit = unit2;
                        } else {
                            RelayListener noteSrc = this.client.activeGroups.contains(feedEvent.getPubkey()) ? RelayListener.FOLLOWS : RelayListener.OTHERS;
                            unit = unit2;
                            // Short-circuiting means addNote is called only when the author's kind
                            // equals sourceKind. The counter rises only when addNote also returns
                            // true.
                            if (!(noteSrc != this.sourceKind || !this.client.addNote(feedEvent, this.requestId))) {
                                Object stateLock2 = this.client.stateLock;
                                Ref.IntRef eventCounter = this.eventCounter;
                                synchronized (stateLock2) {
                                    eventCounter.element++;
                                    unit = unit2;
                                }
                            }
                        }
                    }
                }
                unit2 = unit;
            }
        }
        // Always Unit, whether the message was used, ignored or dropped.
        return unit2;
    }
}
