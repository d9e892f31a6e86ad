/*
 * Collects raw relay messages for one subscription, decodes each as a JSON array and acts on two
 * message types. An EOSE whose id matches the id stored for this subscription in the shared
 * FeedState marks it complete. Once as many subscriptions are complete as there are filters, the
 * shared finish routine runs. A matching EVENT that is a verified kind-3 list from the account's
 * own pubkey becomes a FeedMeta: the newest by created_at is kept in latestMeta, and one finishing
 * coroutine is launched. The lock, stop flag, pending job and latestMeta are shared with that
 * coroutine and with the finish routine.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElementKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.serialization.json.internal.JsonDecodingException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import com.jaldafen.relay.HavenBridge;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class RelaySubscriptionListener implements FlowCollector {
    /**
     * Guards latestMeta, pendingJob and stopFlag; the finishing coroutine receives the same lock.
     */
    public final ReentrantLock lock;
    public final FeedState state;
    /**
     * Its size is the number of completed subscriptions needed before finishing.
     */
    public final List filters;
    /**
     * Key looked up in the state's subscriptionIds map; the value found there, not this key, is
     * compared with the id in each message.
     */
    public final String subscriptionId;
    /**
     * Holds the launched finishing job; a non-null value means a finish is already scheduled, so
     * no second one starts.
     */
    public final Ref.ObjectRef pendingJob;
    /**
     * Newest accepted contact-list metadata so far; only a strictly later created_at replaces it.
     */
    public final Ref.ObjectRef latestMeta;
    public final ContactCache store;
    public final Ref.BooleanRef stopFlag;
    public final FeedRepository connection;

    public RelaySubscriptionListener(FeedRepository connection, FeedState state, String subscriptionId, List filters, CoroutineScope scope, ReentrantLock lock, Ref.BooleanRef stopFlag, Ref.ObjectRef pendingJob, Ref.ObjectRef latestMeta, ContactCache store) {
        this.connection = connection;
        this.state = state;
        this.subscriptionId = subscriptionId;
        this.filters = filters;
        this.lock = lock;
        this.stopFlag = stopFlag;
        this.pendingJob = pendingJob;
        this.latestMeta = latestMeta;
        this.store = store;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Any Exception while decoding or handling, such as a message that is not an array or an
        // element of the wrong type, is swallowed by the outer catch, so a malformed message is
        // dropped and collection goes on.
        String msgStr = (String) obj;
        try {
            JsonArray array = JsonElementKt.getJsonArray(this.connection.feedState.parseToJsonElement(msgStr));
            JsonElement element = (JsonElement) kotlin.collections.CollectionsKt.getOrNull(array, 0);
            JsonPrimitive prim;
            // The first element is the message type and the second the subscription id. A missing
            // or JSON-null element leaves the value null, which fails both checks below.
            String messageType = (element == null || (prim = JsonElementKt.getJsonPrimitive(element)) instanceof JsonNull) ? null : prim.getContent();
            element = (JsonElement) kotlin.collections.CollectionsKt.getOrNull(array, 1);
            String subId = (element == null || (prim = JsonElementKt.getJsonPrimitive(element)) instanceof JsonNull) ? null : prim.getContent();

            if (Intrinsics.areEqual(messageType, "EOSE") && subId != null) {
                FeedState feedState = this.state;
                String subscriptionId = this.subscriptionId;
                // Only a matching id is recorded. Because completedSubs is a set, a repeated EOSE
                // for the same subscription counts once.
                synchronized (feedState) {
                    subscriptionId.getClass();
                    if (Intrinsics.areEqual(((LinkedHashMap) feedState.subscriptionIds).get(subscriptionId), subId)) {
                        ((LinkedHashSet) feedState.completedSubs).add(subscriptionId);
                    }
                }
                int completed;
                // The count covers every subscription recorded in the shared state so far. For
                // example, with three filters, the third distinct completion triggers
                // finishWithLock.
                synchronized (feedState) {
                    completed = ((LinkedHashSet) feedState.completedSubs).size();
                }
                if (completed >= this.filters.size()) {
                    VaultScreenUtilsKt.finishWithLock(this.lock, this.stopFlag, this.pendingJob, this.connection, this.latestMeta, this.filters, this.state, this.store);
                }
            }

            // An EVENT needs at least three elements, the third being the event object.
            if (array.size() >= 3 && Intrinsics.areEqual(messageType, "EVENT") && subId != null) {
                FeedState feedState = this.state;
                String subscriptionId = this.subscriptionId;
                boolean matches;
                synchronized (feedState) {
                    subscriptionId.getClass();
                    matches = Intrinsics.areEqual(((LinkedHashMap) feedState.subscriptionIds).get(subscriptionId), subId);
                }
                if (matches) {
                    JsonObject event = JsonElementKt.getJsonObject(array.get(2));
                    JsonElement element2 = (JsonElement) event.get("kind");
                    Integer kind = null;
                    if (element2 != null) {
                        kind = JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(element2));
                    }
                    element2 = (JsonElement) event.get("pubkey");
                    String pubkey = null;
                    JsonPrimitive pubkeyPrim;
                    if (element2 != null && !((pubkeyPrim = JsonElementKt.getJsonPrimitive(element2)) instanceof JsonNull)) {
                        pubkey = pubkeyPrim.getContent();
                    }
                    // Only a verified contact list (kind 3) of the own account is taken
                    if (kind != null && kind.intValue() == 3 && Intrinsics.areEqual(pubkey, this.connection.accountKeys.ownerPubkey())
                            && HavenBridge.INSTANCE.verifyEvent(event.toString())) {
                        long createdAtLong;
                        // A missing or unreadable created_at becomes 0, which loses to any stored
                        // metadata with a positive time.
                        element2 = (JsonElement) event.get("created_at");
                        if (element2 != null) {
                            JsonPrimitive createdAtPrim = JsonElementKt.getJsonPrimitive(element2);
                            Long createdAtObj = null;
                            try {
                                createdAtObj = JsonElementKt.getLong(createdAtPrim);
                            } catch (JsonDecodingException er) {
                                // Ignore
                            }
                            createdAtLong = createdAtObj != null ? createdAtObj : 0L;
                        } else {
                            createdAtLong = 0L;
                        }

                        // parse tags
                        element2 = (JsonElement) event.get("tags");
                        List tags;
                        if (element2 != null) {
                            JsonArray tagArray = JsonElementKt.getJsonArray(element2);
                            // Each tag becomes a list of strings, and JSON nulls are stored as
                            // empty strings so every value keeps its position.
                            ArrayList tagLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(tagArray, 10));
                            tags = tagLists;
                            for (JsonElement tagObj : (List<JsonElement>) tagArray) {
                                JsonArray tagListArray = JsonElementKt.getJsonArray(tagObj);
                                ArrayList tagList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tagListArray, 10));
                                for (JsonElement tagVal : (List<JsonElement>) tagListArray) {
                                    JsonPrimitive valPrim = JsonElementKt.getJsonPrimitive(tagVal);
                                    String tagValue = null;
                                    if (!(valPrim instanceof JsonNull)) {
                                        tagValue = valPrim.getContent();
                                    }
                                    if (tagValue == null) tagValue = "";
                                    tagList.add(tagValue);
                                }
                                tagLists.add(tagList);
                            }
                        } else {
                            tags = CollectionsKt.emptyList();
                        }

                        element2 = (JsonElement) event.get("content");
                        // Content defaults to the empty string when it is absent or null.
                        String content = "";
                        if (element2 != null) {
                            JsonPrimitive contentPrim = JsonElementKt.getJsonPrimitive(element2);
                            if (!(contentPrim instanceof JsonNull)) {
                                content = contentPrim.getContent();
                            }
                            if (content == null) content = "";
                        }

                        FeedRepository feedRepo = this.connection;
                        String contentForParsing = content;
                        feedRepo.feedEngine.getClass();
                        List relays = tags;
                        // Only the second half of the tag partition is kept as the relay list; the
                        // full tag list is still stored in FeedMeta.
                        List relaysList = ContactListUtils.partitionTags(relays).pubkeys;

                        ReentrantLock reentrantLock = this.lock;
                        Ref.ObjectRef latestMeta = this.latestMeta;
                        Ref.ObjectRef pendingJob = this.pendingJob;
                        Ref.BooleanRef stopFlag = this.stopFlag;
                        FeedRepository connection = this.connection;
                        List filter = this.filters;
                        FeedState feedState2 = this.state;
                        ContactCache storeState = this.store;

                        // Doing the update and the job check under one lock makes check-and-launch
                        // atomic, so two events cannot both launch a finishing coroutine.
                        reentrantLock.lock();
                        try {
                            // Ties keep the stored event: with stored time 100, an incoming 100
                            // leaves it unchanged and an incoming 101 replaces it.
                            if (latestMeta.element == null || createdAtLong > ((FeedMeta) latestMeta.element).createdAt) {
                                latestMeta.element = new FeedMeta(relaysList, contentForParsing, createdAtLong, tags);
                            }
                            // Once stopFlag is set, no job is launched; later events only update
                            // latestMeta.
                            if (pendingJob.element == null && !stopFlag.element) {
                                pendingJob.element = kotlinx.coroutines.BuildersKt.launch(connection.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FinishSubscriptionCoroutine(reentrantLock, stopFlag, pendingJob, connection, latestMeta, filter, feedState2, storeState, null, (byte) 4));
                            }
                        } finally {
                            reentrantLock.unlock();
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
