/*
 * Turns one raw relay message string into at most one engagement record and appends it to lists
 * the caller passes in. Each message gets its own instance through create, which carries over the
 * repository, the seen-id set and the three lists. invokeSuspend then parses the text in one pass
 * without ever suspending. Element 0 of the outer array must be "EVENT" and element 2 is the event
 * object. Its id is checked against the shared set before kind 6, 7 or 9735 chooses the target
 * list. Each append holds that list's monitor, and any parse or shape error drops the message
 * silently through the outer catch.
 */
package com.jaldafen.service;

import com.jaldafen.data.model.ReactionDetail;
import com.jaldafen.data.model.RepostDetail;
import com.jaldafen.data.model.ZapDetail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import unnamed.FeedRepository;
import unnamed.GlanceAppWidgetSupport;
import unnamed.ZapAmounts;
import unnamed.ZapItem;

// Sorts relay EVENT messages into the shared repost, reaction and zap lists.
public final class EngagementCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Message text handed to create; invokeSuspend casts it back to a String.
     */
    public Object L$0;
    /**
     * These three lists are shared by every instance that create produces, so each append below is
     * made while holding the monitor of the list itself.
     */
    public final List<ZapItem> $allZaps;
    public final List<ReactionDetail> $allReactions;
    public final List<RepostDetail> $allReposts;
    /**
     * Event ids already handled. The id is added before the kind and pubkey checks, so an event
     * rejected later still blocks any repeat of itself.
     */
    public final Set<String> $seenIds;
    /**
     * Supplies feedState, the JSON parser used both for the message and for a zap's embedded
     * request.
     */
    public final FeedRepository context;

    /**
     * Arity 2 matches invoke(message, continuation).
     */
    public EngagementCollector(FeedRepository context, Set<String> $seenIds, List<ReactionDetail> $allReactions, List<ZapItem> $allZaps, List<RepostDetail> $allReposts, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.$seenIds = $seenIds;
        this.$allReactions = $allReactions;
        this.$allZaps = $allZaps;
        this.$allReposts = $allReposts;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per message keeps L$0 separate while the collections stay shared.
        EngagementCollector engagementCollector = new EngagementCollector(this.context, this.$seenIds, this.$allReactions, this.$allZaps, this.$allReposts, continuation);
        engagementCollector.L$0 = obj;
        return engagementCollector;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object continuation) {
        // Runs the whole body at once; invokeSuspend never suspends, so the return value is always
        // Unit.
        return ((EngagementCollector) create((String) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        String str = (String) this.L$0;
        // Rethrows if the resume value is a failure result; invoke always passes Unit, so this
        // does not throw on that path.
        ResultKt.throwOnFailure(obj);
        try {
            // getJsonArray throws when the text is not a JSON array, and the outer catch turns
            // that into a silent drop.
            JsonArray jsonArrayAsJsonArray = JsonElementKt.getJsonArray(this.context.feedState.parseToJsonElement(str));
            // An array with fewer than three elements has no event object at index 2. For example,
            // a two-element array is ignored.
            if (jsonArrayAsJsonArray.size() >= 3) {
                JsonPrimitive jsonElementAsJsonElement = JsonElementKt.getJsonPrimitive(jsonArrayAsJsonArray.get(0));
                // A JSON null at index 0 maps to null rather than the text "null", so it can never
                // equal "EVENT".
                if (Intrinsics.areEqual(jsonElementAsJsonElement instanceof JsonNull ? null : jsonElementAsJsonElement.getContent(), "EVENT")) {
                    JsonObject jsonObjectAsJsonObject = JsonElementKt.getJsonObject(jsonArrayAsJsonArray.get(2));
                    JsonElement jsonElementAsJsonElement2 = (JsonElement) jsonObjectAsJsonObject.get("id");
                    if (jsonElementAsJsonElement2 == null) {
                        return Unit.INSTANCE;
                    }
                    JsonPrimitive jsonElementAsJsonElement3 = JsonElementKt.getJsonPrimitive(jsonElementAsJsonElement2);
                    String content = jsonElementAsJsonElement3 instanceof JsonNull ? null : jsonElementAsJsonElement3.getContent();
                    if (content == null) {
                        return Unit.INSTANCE;
                    }
                    // Set.add returns false for an id that is already recorded, so a repeated
                    // event returns here without touching any list.
                    if (!this.$seenIds.add(content)) {
                        return Unit.INSTANCE;
                    }
                    JsonElement jsonElementAsJsonElement4 = (JsonElement) jsonObjectAsJsonObject.get("kind");
                    Integer numValueOf;
                    // A missing kind, or a kind that is not an integer such as "6.5" or "x", ends
                    // processing. A kind that is an object or array makes getJsonPrimitive throw
                    // into the outer catch.
                    if (jsonElementAsJsonElement4 == null || (numValueOf = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(jsonElementAsJsonElement4))) == null) {
                        return Unit.INSTANCE;
                    }
                    int iIntValue = numValueOf.intValue();
                    JsonElement jsonElementAsJsonElement5 = (JsonElement) jsonObjectAsJsonObject.get("pubkey");
                    if (jsonElementAsJsonElement5 == null) {
                        return Unit.INSTANCE;
                    }
                    JsonPrimitive jsonElementAsJsonElement6 = JsonElementKt.getJsonPrimitive(jsonElementAsJsonElement5);
                    // The author key is required for every kind. It also serves as the fallback
                    // zap sender.
                    String content2 = jsonElementAsJsonElement6 instanceof JsonNull ? null : jsonElementAsJsonElement6.getContent();
                    if (content2 == null) {
                        return Unit.INSTANCE;
                    }
                    JsonElement jsonElementAsJsonElement7 = (JsonElement) jsonObjectAsJsonObject.get("content");
                    String str3;
                    if (jsonElementAsJsonElement7 != null) {
                        JsonPrimitive jsonElementAsJsonElement8 = JsonElementKt.getJsonPrimitive(jsonElementAsJsonElement7);
                        String content3 = jsonElementAsJsonElement8 instanceof JsonNull ? null : jsonElementAsJsonElement8.getContent();
                        // Missing or null content becomes the empty string, which the reaction
                        // branch then treats like "+".
                        str3 = content3 == null ? "" : content3;
                    } else {
                        str3 = "";
                    }
                    JsonElement jsonElementAsJsonElement9 = (JsonElement) jsonObjectAsJsonObject.get("tags");
                    List arrayList;
                    if (jsonElementAsJsonElement9 != null) {
                        JsonArray iterable = JsonElementKt.getJsonArray(jsonElementAsJsonElement9);
                        // Each tag becomes a list of strings, with JSON nulls replaced by "", so
                        // ["p", null] becomes ["p", ""]. A tag that is not an array throws and
                        // drops the whole message.
                        ArrayList mutableList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        arrayList = mutableList;
                        for (JsonElement jsonElement : iterable) {
                            JsonArray tag = JsonElementKt.getJsonArray(jsonElement);
                            ArrayList mutableList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tag, 10));
                            for (JsonElement jsonElement2 : tag) {
                                JsonPrimitive jsonElementAsJsonElement10 = JsonElementKt.getJsonPrimitive(jsonElement2);
                                String content4 = jsonElementAsJsonElement10 instanceof JsonNull ? null : jsonElementAsJsonElement10.getContent();
                                if (content4 == null) {
                                    content4 = "";
                                }
                                mutableList2.add(content4);
                            }
                            mutableList.add(mutableList2);
                        }
                    } else {
                        // Without tags, a zap finds no description tag and falls back to the event
                        // pubkey and an empty message.
                        arrayList = CollectionsKt.emptyList();
                    }
                    switch (iIntValue) {
                        case 6: {
                            List list = this.$allReposts;
                            synchronized (list) {
                                // A repost keeps only the event id and its author.
                                list.add(new RepostDetail(content, content2));
                            }
                            break;
                        }
                        case 7: {
                            // For example, "+" or "  " becomes the heart emoji, while "🔥" or
                            // ":wave:" is kept exactly as written.
                            String str4 = (!str3.equals("+") && !StringsKt.isBlank(str3)) ? str3 : "❤️";
                            List list2 = this.$allReactions;
                            synchronized (list2) {
                                // findFirstInText receives the raw content, not the substituted
                                // emoji, together with the parsed tags.
                                CustomEmoji customEmojiFindFirstInText = CustomEmoji.Companion.findFirstInText(str3, arrayList);
                                list2.add(new ReactionDetail(content, content2, str4, customEmojiFindFirstInText));
                            }
                            break;
                        }
                        default:
                            // Any other kind falls through without adding anything, but its id
                            // stays in the seen set.
                            if (iIntValue == 9735) {
                                // The zap request is carried as JSON in the "description" tag.
                                Iterator it = arrayList.iterator();
                                Object next;
                                List list3;
                                do {
                                    if (!it.hasNext()) {
                                        next = null;
                                        break;
                                    }
                                    next = it.next();
                                    list3 = (List) next;
                                } while (list3.size() < 2 || !Intrinsics.areEqual(list3.get(0), "description"));
                                List list4 = (List) next;
                                String content5;
                                if (list4 != null) {
                                    // The second entry of that tag is the zap request's JSON text.
                                    content5 = (String) list4.get(1);
                                } else {
                                    content5 = null;
                                }
                                String str2 = "";
                                String content6;
                                if (content5 != null) {
                                    parseDescription: {
                                        JsonObject jsonObject;
                                        try {
                                            // Parses the embedded request. Invalid JSON or a
                                            // non-object throws into the catch, which keeps the
                                            // receipt's pubkey as sender and leaves the message
                                            // empty.
                                            jsonObject = JsonElementKt.getJsonObject(this.context.feedState.parseToJsonElement(content5));
                                            JsonElement jsonElementAsJsonElement11 = (JsonElement) jsonObject.get("pubkey");
                                            if (jsonElementAsJsonElement11 != null) {
                                                JsonPrimitive jsonElementAsJsonElement12 = JsonElementKt.getJsonPrimitive(jsonElementAsJsonElement11);
                                                // The sender is the request's pubkey; if that is
                                                // missing or null, it falls back to the receipt
                                                // event's own pubkey.
                                                content6 = jsonElementAsJsonElement12 instanceof JsonNull ? null : jsonElementAsJsonElement12.getContent();
                                                if (content6 == null) {
                                                    content6 = content2;
                                                }
                                            } else {
                                                content6 = content2;
                                            }
                                        } catch (Exception unused) {
                                            content6 = content2;
                                            // Leaves the labelled block, so the message lookup
                                            // below is skipped and str2 remains "".
                                            break parseDescription;
                                        }
                                        // A separate try, so a bad content field keeps the sender
                                        // already found, and str2 stays "" on failure.
                                        try {
                                            JsonElement jsonElementAsJsonElement13 = (JsonElement) jsonObject.get("content");
                                            if (jsonElementAsJsonElement13 != null) {
                                                JsonPrimitive jsonElementAsJsonElement14 = JsonElementKt.getJsonPrimitive(jsonElementAsJsonElement13);
                                                String content7 = jsonElementAsJsonElement14 instanceof JsonNull ? null : jsonElementAsJsonElement14.getContent();
                                                str2 = content7 != null ? content7 : "";
                                            } else {
                                                str2 = "";
                                            }
                                        } catch (Exception unused) {
                                        }
                                    }
                                } else {
                                    // No description tag: the message is empty and the receipt's
                                    // author is recorded as sender.
                                    str2 = "";
                                    content6 = content2;
                                }
                                // The amount is read from the receipt's tags, not from the
                                // embedded request.
                                long j = ZapAmounts.parseAmount(arrayList);
                                ZapDetail zapDetail = new ZapDetail(content, content6, j, str2);
                                // The value found by findPubkeyTagValue in the receipt's tags is
                                // stored next to the receipt author.
                                String pubkeyTagValue = GlanceAppWidgetSupport.findPubkeyTagValue(arrayList);
                                // ZapItem pairs the detail with the receipt author and that tag
                                // value, so sender and receipt author can differ.
                                ZapItem zapItem = new ZapItem(zapDetail, content2, pubkeyTagValue);
                                List list5 = this.$allZaps;
                                synchronized (list5) {
                                    // Appends under the list's monitor, like the repost and
                                    // reaction branches.
                                    list5.add(zapItem);
                                }
                            }
                            break;
                    }
                }
            }
        } catch (Exception unused2) {
        }
        // Every path returns Unit, so the outcome is visible only through the shared collections.
        return Unit.INSTANCE;
    }
}
