/*
 * Receives relay messages as strings and turns those for one hashtag feed into notes. Each message
 * is parsed as a JSON array, and messages whose second element equals the hashtag are handled. An
 * EOSE message ends loading, but only if its subscriptionId still matches the model's
 * feedGeneration. An EVENT message is screened against the seen, muted and blocked ID sets before
 * its note is added. The listener's state is the model and sets passed to the constructor.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElementKt;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import com.jaldafen.data.model.FeedNote;

import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class HashtagRelayListener implements FlowCollector {
    public final HashtagFeedModel $relayClient;
    public final Set $blockedIds;
    public final String $hashtag;
    public final Set $mutedIds;
    public final Set $seenIds;
    public final int $subscriptionId;

    /**
     * The sets are passed on as they are, so parseHashtagEvent works on the caller's seen, muted
     * and blocked collections.
     */
    public HashtagRelayListener(HashtagFeedModel hashtagFeedModel, String hashtag, int subscriptionId, Set seenIds, Set mutedIds, Set blockedIds) {
        this.$relayClient = hashtagFeedModel;
        this.$hashtag = hashtag;
        this.$subscriptionId = subscriptionId;
        this.$seenIds = seenIds;
        this.$mutedIds = mutedIds;
        this.$blockedIds = blockedIds;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation coroutineContinuation2) {
        JsonArray array;
        String text = (String) value;
        HashtagFeedModel hashtagFeedModel = this.$relayClient;
        String hashtag = this.$hashtag;
        int subscriptionId = this.$subscriptionId;
        Set seenIds = this.$seenIds;
        Set mutedIds = this.$mutedIds;
        Set blockedIds = this.$blockedIds;
        try {
            // Parse failures are caught, logged under the HashtagFeed tag and treated like a
            // non-array message, so one bad message does not stop collection.
            JsonElement element = hashtagFeedModel.noteBuffer.parseToJsonElement(text);
            array = element instanceof JsonArray ? (JsonArray) element : null;
        } catch (Exception e) {
            HashUtils.warn("unparseable relay message: ", e.getMessage(), "HashtagFeed");
            array = null;
        }
        JsonObject event = null;
        if (array != null) {
            // Messages with fewer than two elements are dropped with no log.
            if (array.size() >= 2) {
                JsonPrimitive idPrimitive = JsonElementKt.getJsonPrimitive(array.get(1));
                // The hashtag is compared with element 1, where a JSON null is read as null.
                // Messages meant for other subscriptions stop here.
                if (Intrinsics.areEqual(idPrimitive instanceof JsonNull ? null : idPrimitive.getContent(), hashtag)) {
                    JsonPrimitive typePrimitive = JsonElementKt.getJsonPrimitive(array.get(0));
                    String type = typePrimitive instanceof JsonNull ? null : typePrimitive.getContent();
                    if (Intrinsics.areEqual(type, "EOSE")) {
                        // An EOSE from an older subscription is ignored, so a stale stream cannot
                        // end loading for the current feed.
                        if (subscriptionId == hashtagFeedModel.feedGeneration) {
                            hashtagFeedModel.screenedGeneration = subscriptionId;
                            hashtagFeedModel.loadingActive = true;
                            // When screenedFeed is set, endLoadingIfScreened2 decides when loading
                            // ends; otherwise loadingState is given FALSE directly.
                            if (hashtagFeedModel.screenedFeed) {
                                hashtagFeedModel.endLoadingIfScreened2();
                            } else {
                                hashtagFeedModel.loadingState.setValue(Boolean.FALSE);
                            }
                        }
                    } else if (Intrinsics.areEqual(type, "EVENT")) {
                        Object eventElement = CollectionsKt.getOrNull((List) array, 2);
                        // Only a JsonObject is taken as the event; any other value leaves event
                        // null, and the message is dropped.
                        if (eventElement instanceof JsonObject) {
                            event = (JsonObject) eventElement;
                        }
                        if (event != null) {
                            FeedNote note = hashtagFeedModel.parseHashtagEvent(event, seenIds, mutedIds, blockedIds);
                            if (note != null) {
                                // parseHashtagEvent returns null for events it rejects, and only
                                // non-null notes reach addNote, along with the subscription
                                // number.
                                hashtagFeedModel.addNote(note, subscriptionId);
                            }
                        }
                    }
                }
            }
        }
        // Always returns Unit.INSTANCE; every path, including the dropped ones, returns here.
        return Unit.INSTANCE;
    }
}
