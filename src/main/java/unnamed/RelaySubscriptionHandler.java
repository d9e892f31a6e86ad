/*
 * Reads the raw text messages of one relay subscription and records what they mean in objects the
 * caller passed in. Each message is parsed as a JSON array and routed by its first element. EVENT
 * entries that pass the kind, author, signature, d-tag and clock checks update latestEvent and
 * eventsByRelay. CLOSED and EOSE complete job, and an EOSE for this subscription also bumps
 * eoseCount and adds relayUrl to completedRelays. A message that fails to parse, or has an unknown
 * or missing type, is ignored.
 */
package unnamed;

import com.jaldafen.relay.HavenBridge;
import com.jaldafen.service.NostrEvent;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class RelaySubscriptionHandler implements FlowCollector {
    public final NostrService service;
    public final int expectedKind;
    public final String pubkey;
    public final String dTag;
    /**
     * Set when an otherwise valid event is dated too far ahead; nothing here ever clears it.
     */
    public final AtomicBoolean futureEventSeen;
    public final AtomicReference latestEvent;
    public final ConcurrentHashMap eventsByRelay;
    public final String relayUrl;
    public final String subscriptionId;
    public final CompletableDeferred job;
    /**
     * Counts EOSE messages that both matched subscriptionId and were the call that completed job.
     */
    public final AtomicInteger eoseCount;
    public final ConcurrentHashMap.KeySetView completedRelays;

    public RelaySubscriptionHandler(CoroutineScope scope, NostrService service, int expectedKind, String pubkey, String dTag, AtomicBoolean futureEventSeen, AtomicReference latestEvent, ConcurrentHashMap eventsByRelay, String relayUrl, String subscriptionId, CompletableDeferred job, AtomicInteger eoseCount, ConcurrentHashMap.KeySetView completedRelays) {
        this.service = service;
        this.expectedKind = expectedKind;
        this.pubkey = pubkey;
        this.dTag = dTag;
        this.futureEventSeen = futureEventSeen;
        this.latestEvent = latestEvent;
        this.eventsByRelay = eventsByRelay;
        this.relayUrl = relayUrl;
        this.subscriptionId = subscriptionId;
        this.job = job;
        this.eoseCount = eoseCount;
        this.completedRelays = completedRelays;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        String message = (String) value;
        NostrService service = this.service;
        Object parsed;
        // Any Throwable from parsing becomes a ResultFailure and is then treated like a missing
        // array.
        try {
            parsed = JsonElementKt.getJsonArray(service.connectionState.parseToJsonElement(message));
        } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
        }
        boolean failed = parsed instanceof Result.Failure;
        JsonArray array = (JsonArray) (failed ? null : parsed);
        Unit unit = Unit.INSTANCE;
        if (array != null) {
            Object first = CollectionsKt.getOrNull(array, 0);
            JsonPrimitive typePrimitive;
            if (first instanceof JsonPrimitive) {
                typePrimitive = (JsonPrimitive) first;
            } else {
                typePrimitive = null;
            }

            // A JSON null or a non-primitive first element leaves type null, and the message is
            // ignored.
            String type;
            if (typePrimitive != null) {
                type = typePrimitive instanceof JsonNull ? null : typePrimitive.getContent();
            } else {
                type = null;
            }

            if (type != null) {
                // Switching on hashCode and then calling equals matches the three type strings
                // exactly; a string that shares a hash fails equals and breaks out.
                switch (type.hashCode()) {
                    case 66353786:
                        if (!type.equals("EVENT")) {
                            break;
                        }

                        JsonObject eventObject = null;
                        // The event object is the third element, after the type and the
                        // subscription id.
                        Object third = CollectionsKt.getOrNull(array, 2);
                        if (third instanceof JsonObject) {
                            eventObject = (JsonObject) third;
                        }

                        if (eventObject != null) {
                            NostrEvent event = SigningHelper.INSTANCE.parseSignedEvent$app(service, eventObject.toString());
                            // The checks short-circuit in order: parse result, kind, pubkey, then
                            // the HavenBridge signature check. An event that fails any of them is
                            // dropped with no flag set.
                            if (event != null && event.kind == this.expectedKind && Intrinsics.areEqual(event.pubkey, this.pubkey) && HavenBridge.INSTANCE.verifyEvent(eventObject.toString())) {
                                String dTag = this.dTag;
                                if (dTag != null) {
                                    // only accept the event when one of its tags is ["d", dTag, ...]
                                    List tags = event.tags;
                                    // An empty tag list cannot carry the required d tag, so the
                                    // event is dropped.
                                    if (tags != null && tags.isEmpty()) {
                                        return unit;
                                    }
                                    Iterator iterator = tags.iterator();
                                    List tag;
                                    do {
                                        if (!iterator.hasNext()) {
                                            return unit;
                                        }
                                        tag = (List) iterator.next();
                                    } while (tag.size() < 2 || !Intrinsics.areEqual(tag.get(0), "d") || !Intrinsics.areEqual(tag.get(1), dTag));
                                }

                                // events dated more than 15 minutes ahead are rejected
                                if (event.createdAt < System.currentTimeMillis() / 1000L + 900L) {
                                    // updateAndGet applies LatestEventUpdate atomically, so
                                    // handlers that share this AtomicReference do not overwrite
                                    // each other's results.
                                    this.latestEvent.updateAndGet(new LatestEventUpdate(event));
                                    // merge stores the event under relayUrl when that key is
                                    // absent, and otherwise combines it with the stored event
                                    // through the ResultMapper2.
                                    this.eventsByRelay.merge(this.relayUrl, event, new ResultMapper2(new EventProcessor((byte)26), (byte)1));
                                } else {
                                    this.futureEventSeen.set(true);
                                }
                            }
                        }
                        break;
                    case 1990776172:
                        if (type.equals("CLOSED")) {
                            // A CLOSED from the relay ends the wait without counting as an end of
                            // stored events.
                            this.job.complete(unit);
                        }
                        break;
                    case 2134140:
                        if (type.equals("EOSE")) {
                            Object second = CollectionsKt.getOrNull(array, 1);
                            JsonPrimitive idPrimitive;
                            if (second instanceof JsonPrimitive) {
                                idPrimitive = (JsonPrimitive) second;
                            } else {
                                idPrimitive = null;
                            }

                            String id = null;
                            if (idPrimitive != null) {
                                                if (!(idPrimitive instanceof JsonNull)) {
                                    id = idPrimitive.getContent();
                                }
                            }

                            boolean matches = Intrinsics.areEqual(id, this.subscriptionId);
                            // tryComplete runs first, even for a mismatching id, so any EOSE ends
                            // the wait. Only the call that completes job with a matching id is
                            // counted.
                            if (this.job.complete(unit) && matches) {
                                this.eoseCount.incrementAndGet();
                                this.completedRelays.add(this.relayUrl);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        return unit;
    }
}
