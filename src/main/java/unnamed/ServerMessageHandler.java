/*
 * Parses each relay text message as a JSON array and acts on its first element. An AUTH message
 * with a nonce launches one RelayAuthenticator, guarded by authStarted. An OK whose event id
 * matches authEventId either sends the count requests or ends via complete(null). A COUNT stores
 * its count under its subscription's index, in the primary or secondary map. When pendingIds
 * becomes empty, complete receives both maps; a NOTICE also ends via complete(null). All mutable
 * state is supplied by the constructor and shared with RelayAuthenticator and RelayQueryHelper.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.builders.MapBuilder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class ServerMessageHandler implements FlowCollector {
    public final RelayQueryCoroutine query;
    public final MapBuilder primaryIndexes;
    public final LinkedHashMap secondaryIndexes;
    public final ConcurrentHashMap secondaryCounts;
    public final ConcurrentHashMap primaryCounts;
    public final AtomicBoolean finished;
    /**
     * Subscription ids still waiting for a COUNT reply; removing the last one triggers completion
     * with the collected counts.
     */
    public final ConcurrentHashMap.KeySetView pendingIds;
    public final AtomicBoolean authStarted;
    public final boolean enabled;
    public final CancellableContinuationImpl profileScope;
    public final CoroutineScope scope;
    public final Ref.ObjectRef firstAccumulator;
    public final Ref.ObjectRef secondAccumulator;
    /**
     * Compared against the event id of each OK message; the same reference is handed to
     * RelayAuthenticator.
     */
    public final AtomicReference authEventId;
    public final String requestId;
    public final RelayClient2 sender;
    public final String authKey;

    public ServerMessageHandler(String str, AtomicBoolean atomicBoolean, CoroutineScope coroutineScope3, AtomicReference atomicReference, MapBuilder jsonFilterMap, LinkedHashMap linkedHashMap, ConcurrentHashMap concurrentHashMap, ConcurrentHashMap concurrentHashMap2, ConcurrentHashMap.KeySetView keySetView, RelayQueryCoroutine relayQueryCoroutine, RelayClient2 relaySender, AtomicBoolean atomicBoolean2, Ref.ObjectRef accumulator, Ref.ObjectRef accumulator2, boolean z, CancellableContinuationImpl profileScope, String str2) {
        this.authKey = str;
        this.authStarted = atomicBoolean;
        this.scope = coroutineScope3;
        this.authEventId = atomicReference;
        this.primaryIndexes = jsonFilterMap;
        this.secondaryIndexes = linkedHashMap;
        this.secondaryCounts = concurrentHashMap;
        this.primaryCounts = concurrentHashMap2;
        this.pendingIds = keySetView;
        this.query = relayQueryCoroutine;
        this.sender = relaySender;
        this.finished = atomicBoolean2;
        this.firstAccumulator = accumulator;
        this.secondAccumulator = accumulator2;
        this.enabled = z;
        this.profileScope = profileScope;
        this.requestId = str2;
    }

    @Override
    public final Object emit(Object obj, Continuation coroutineContinuation2) {
        // The incoming value must be a String, or this cast throws before the parse guard is
        // reached.
        String message = (String) obj;
        JsonArray array;
        try {
            array = JsonElementKt.getJsonArray(Json.Default.parseToJsonElement(message));
        } catch (Exception unused) {
            return Unit.INSTANCE;
        }
        Object typeElement = CollectionsKt.getOrNull(array, 0);
        JsonPrimitive primStr = typeElement instanceof JsonPrimitive ? (JsonPrimitive) typeElement : null;
        // JsonNull is itself a JsonPrimitive, so it is excluded explicitly; an object or array in
        // first position also yields a null type and the message is ignored.
        String messageType = primStr != null && !(primStr instanceof JsonNull) ? primStr.getContent() : null;
        if (messageType != null) {
            // Dispatch on the relay message type (first array element)
            int hashCode = messageType.hashCode();
            // Each hash comparison only narrows the branch; the equals check inside decides, so a
            // colliding string falls through to the final return.
            if (hashCode != -1986360616) {
                if (hashCode != 2020776) {
                    if (hashCode != 2524) {
                        if (hashCode == 64313583 && messageType.equals("COUNT")) {
                            Object subIdElement = CollectionsKt.getOrNull(array, 1);
                            JsonPrimitive primSubId2 = subIdElement instanceof JsonPrimitive ? (JsonPrimitive) subIdElement : null;
                            if (primSubId2 != null) {
                                String subId = primSubId2 instanceof JsonNull ? null : primSubId2.getContent();
                                if (subId == null) {
                                    return Unit.INSTANCE;
                                }
                                Integer index = (Integer) this.primaryIndexes.get(subId);
                                // The primary map is consulted first, then the secondary; an id in
                                // neither is ignored.
                                if (index == null && (index = (Integer) this.secondaryIndexes.get(subId)) == null) {
                                    return Unit.INSTANCE;
                                }
                                int indexValue = index;
                                // The count is parsed from the raw message text; an unparsable
                                // count ends the query with complete(null) and leaves pendingIds
                                // untouched.
                                Integer count = CountParser.parseCount(message);
                                if (count == null) {
                                    RelayQueryHelper.closeOnce(this.finished, this.firstAccumulator, this.secondAccumulator, this.enabled, this.sender, this.profileScope, null);
                                    return Unit.INSTANCE;
                                }
                                int countValue = count;
                                // The storage map is chosen by membership in secondaryIndexes;
                                // e.g. id "b" mapped to 2 there with count 7 gives secondaryCounts
                                // {2=7}.
                                if (this.secondaryIndexes.containsKey(subId)) {
                                    this.secondaryCounts.put(new Integer(indexValue), new Integer(countValue));
                                } else {
                                    this.primaryCounts.put(new Integer(indexValue), new Integer(countValue));
                                }
                                // A repeated COUNT for the same id overwrites its count; the
                                // removal is then a no-op, but if the set is already empty,
                                // complete is reached again.
                                this.pendingIds.remove(subId);
                                if (this.pendingIds.isEmpty()) {
                                    // The pair holds primary counts first and secondary counts
                                    // second, each converted by MapsKt.toMap.
                                    RelayQueryHelper.closeOnce(this.finished, this.firstAccumulator, this.secondAccumulator, this.enabled, this.sender, this.profileScope, new Pair(MapsKt.toMap(this.primaryCounts), MapsKt.toMap(this.secondaryCounts)));
                                }
                            }
                        }
                    } else if (messageType.equals("OK")) {
                        Object eventIdElement = CollectionsKt.getOrNull(array, 1);
                        JsonPrimitive primSubId = eventIdElement instanceof JsonPrimitive ? (JsonPrimitive) eventIdElement : null;
                        String eventId = primSubId != null && !(primSubId instanceof JsonNull) ? primSubId.getContent() : null;
                        // OK messages for other events are ignored, as are those arriving while
                        // authEventId still holds null, since equals(null) is false.
                        if (eventId != null && eventId.equals(this.authEventId.get())) {
                            Object okElement = CollectionsKt.getOrNull(array, 2);
                            JsonPrimitive primIsOk = okElement instanceof JsonPrimitive ? (JsonPrimitive) okElement : null;
                            // Only a third element that yt4.e turns into Boolean.TRUE sends the
                            // requests; a missing element or any other value ends with
                            // complete(null).
                            if (primIsOk != null && Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(primIsOk), Boolean.TRUE)) {
                                RelayQueryHelper.sendCountRequests(this.primaryIndexes, this.sender, this.secondaryIndexes, this.requestId);
                                return Unit.INSTANCE;
                            }
                            RelayQueryHelper.closeOnce(this.finished, this.firstAccumulator, this.secondAccumulator, this.enabled, this.sender, this.profileScope, null);
                        }
                    }
                } else if (messageType.equals("AUTH")) {
                    Object nonceElement = CollectionsKt.getOrNull(array, 1);
                    JsonPrimitive primNonce = nonceElement instanceof JsonPrimitive ? (JsonPrimitive) nonceElement : null;
                    if (primNonce != null) {
                        String nonce = primNonce instanceof JsonNull ? null : primNonce.getContent();
                        String key = this.authKey;
                        // compareAndSet is evaluated last, so an AUTH without a nonce, or with no
                        // authKey, never consumes the flag; only the first qualifying AUTH
                        // launches.
                        if (nonce != null && key != null && this.authStarted.compareAndSet(false, true)) {
                            // The authenticator receives the same shared flags, accumulators and
                            // authEventId reference, so its results flow back into this handler's
                            // OK branch.
                            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new RelayAuthenticator(this.query, key, nonce, this.authEventId, this.sender, this.finished, this.firstAccumulator, this.secondAccumulator, this.enabled, this.profileScope, null));
                        }
                    }
                }
            } else if (messageType.equals("NOTICE")) {
                // Any NOTICE, whatever its text, ends the query with a null result.
                RelayQueryHelper.closeOnce(this.finished, this.firstAccumulator, this.secondAccumulator, this.enabled, this.sender, this.profileScope, null);
            }
        }
        // Unknown types and messages of unexpected shape all return this same value.
        return Unit.INSTANCE;
    }
}
