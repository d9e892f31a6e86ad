/*
 * Handles each raw text message from one relay during a subscription for draft events. Each
 * message is parsed as a JSON array and dispatched on its first element. AUTH launches an
 * authentication coroutine with the challenge. EVENT adds verified kind 31234 events by the
 * expected author to drafts as DraftEvents.Fetched. EOSE for this subscription, or a CLOSED
 * without an auth reason, completes channel. OK matching authState calls authHandler with
 * okEventId. Malformed or unmatched messages are skipped, and every call returns Unit.
 */
package unnamed;

import com.jaldafen.data.model.DraftEvents;
import com.jaldafen.relay.HavenBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;

/**
 * drafts is appended to here, while authState is handed to the auth coroutine and read back when
 * OK frames arrive.
 */
public final class RelayMessageHandler4 implements FlowCollector {
   public final CoroutineScope scope;
   /**
    * Compared with the event id in OK frames; while it holds null, OK frames are ignored.
    */
   public final AtomicReference authState;
   public final RelayClient2 authHandler;
   /**
    * Sent on authHandler once the relay accepts the event whose id authState holds.
    */
   public final String okEventId;
   /**
    * EVENT and EOSE frames naming any other subscription are skipped.
    */
   public final String subscriptionId;
   /**
    * Only events whose pubkey field equals this exact string are kept.
    */
   public final String pubkey;
   public final List drafts;
   /**
    * Completing it with Unit marks the subscription as finished.
    */
   public final CompletableDeferred channel;
   public final EventPublisher relayClient;
   public final String relayUrl;

   public RelayMessageHandler4(CoroutineScope scope, AtomicReference authState, RelayClient2 authHandler, String okEventId, String subscriptionId, String pubkey, List drafts, CompletableDeferred channel, EventPublisher relayClient, String relayUrl) {
      this.scope = scope;
      this.authState = authState;
      this.authHandler = authHandler;
      this.okEventId = okEventId;
      this.subscriptionId = subscriptionId;
      this.pubkey = pubkey;
      this.drafts = drafts;
      this.channel = channel;
      this.relayClient = relayClient;
      this.relayUrl = relayUrl;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      String message = (String)value;
      EventPublisher client = this.relayClient;
      Object parsed;
      // Any Throwable from parsing or conversion leaves the frame null rather than being thrown,
      // so one bad message never stops the handler.
      try {
         parsed = JsonElementKt.getJsonArray(Json.Default.parseToJsonElement(message));
      } catch (Throwable e) {
         parsed = null;
      }

      // A message that is not a JSON array is ignored.
      JsonArray frame = (JsonArray) parsed;
      if(frame != null) {
         // A missing first element or a JSON null leaves type null, and the whole frame is
         // dropped.
         JsonElement typeElement = (JsonElement)CollectionsKt.getOrNull(frame, 0);
         JsonPrimitive typePrimitive;
         String type;
         if(typeElement != null && !((typePrimitive = JsonElementKt.getJsonPrimitive(typeElement)) instanceof JsonNull)) {
            type = typePrimitive.getContent();
         } else {
            type = null;
         }

         if(type != null) {
            // Matches on the string's hash first and then confirms with equals, so a colliding
            // unknown type still falls through to break.
            switch(type.hashCode()) {
            case 2020776:
               if(type.equals("AUTH")) {
                  JsonElement challengeElement = (JsonElement)CollectionsKt.getOrNull(frame, 1);
                  if(challengeElement != null) {
                     JsonPrimitive challengePrimitive = JsonElementKt.getJsonPrimitive(challengeElement);
                     String challenge;
                     if(challengePrimitive instanceof JsonNull) {
                        challenge = null;
                     } else {
                        challenge = challengePrimitive.getContent();
                     }

                     // An AUTH frame without a string challenge at index 1 is ignored.
                     if(challenge == null) {
                        break;
                     }

                     // Launches the authentication on scope without waiting, so message handling
                     // continues meanwhile. The coroutine receives authState, which the OK branch
                     // reads later.
                     BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new JaldaFenCoroutine(client, this.authHandler, this.relayUrl, challenge, this.authState, null, (byte)12));
                  }
               }
               break;
            case 66353786:
               if(type.equals("EVENT")) {
                  JsonElement subscriptionElement = (JsonElement)CollectionsKt.getOrNull(frame, 1);
                  JsonPrimitive subscriptionPrimitive;
                  String eventSubscriptionId;
                  if(subscriptionElement != null && !((subscriptionPrimitive = JsonElementKt.getJsonPrimitive(subscriptionElement)) instanceof JsonNull)) {
                     eventSubscriptionId = subscriptionPrimitive.getContent();
                  } else {
                     eventSubscriptionId = null;
                  }

                  // Events for another subscription on the same connection are skipped.
                  if(!Intrinsics.areEqual(eventSubscriptionId, this.subscriptionId)) {
                     break;
                  }

                  JsonElement eventElement = (JsonElement)CollectionsKt.getOrNull(frame, 2);
                  if(eventElement == null) {
                     break;
                  }

                  JsonObject event = JsonElementKt.getJsonObject(eventElement);
                  // The event is re-serialized and checked by HavenBridge.verifyEvent before any
                  // field is read. Events that fail the check are dropped.
                  if(!HavenBridge.INSTANCE.verifyEvent(event.toString())) {
                     break;
                  }

                  JsonElement pubkeyElement = (JsonElement)event.get("pubkey");
                  if(pubkeyElement == null) {
                     break;
                  }

                  JsonPrimitive pubkeyPrimitive = JsonElementKt.getJsonPrimitive(pubkeyElement);
                  String author;
                  if(pubkeyPrimitive instanceof JsonNull) {
                     author = null;
                  } else {
                     author = pubkeyPrimitive.getContent();
                  }

                  // A missing author, a null author or a different author all drop the event.
                  if(author == null || !author.equals(this.pubkey)) {
                     break;
                  }

                  JsonElement kindElement = (JsonElement)event.get("kind");
                  JsonPrimitive kindPrimitive;
                  String kind;
                  if(kindElement != null && !((kindPrimitive = JsonElementKt.getJsonPrimitive(kindElement)) instanceof JsonNull)) {
                     kind = kindPrimitive.getContent();
                  } else {
                     kind = null;
                  }

                  // kind is compared as its text content, so the JSON number 31234 matches
                  // "31234".
                  if(!Intrinsics.areEqual(kind, "31234")) {
                     break;
                  }

                  JsonElement tagsElement = (JsonElement)event.get("tags");
                  List tags;
                  // Each tag becomes a list of strings, and JSON nulls become empty strings, so
                  // ["d", null] yields ["d", ""]. A missing tags field yields an empty list.
                  if(tagsElement != null) {
                     JsonArray tagArray = JsonElementKt.getJsonArray(tagsElement);
                     ArrayList tagLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(tagArray, 10));
                     tags = tagLists;
                     for(JsonElement tagElement : tagArray) {
                        JsonArray tag = JsonElementKt.getJsonArray(tagElement);
                        ArrayList tagValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(tag, 10));
                        for(JsonElement valueElement : tag) {
                           JsonPrimitive valuePrimitive = JsonElementKt.getJsonPrimitive(valueElement);
                           String tagValue;
                           if(valuePrimitive instanceof JsonNull) {
                              tagValue = null;
                           } else {
                              tagValue = valuePrimitive.getContent();
                           }

                           if(tagValue == null) {
                              tagValue = "";
                           }

                           tagValues.add(tagValue);
                        }

                        tagLists.add(tagValues);
                     }
                  } else {
                     tags = CollectionsKt.emptyList();
                  }

                  // A missing or null id drops the event. Missing or null content is kept as empty
                  // text.
                  JsonElement idElement = (JsonElement)event.get("id");
                  if(idElement == null) {
                     break;
                  }

                  JsonPrimitive idPrimitive = JsonElementKt.getJsonPrimitive(idElement);
                  String id;
                  if(idPrimitive instanceof JsonNull) {
                     id = null;
                  } else {
                     id = idPrimitive.getContent();
                  }

                  if(id == null) {
                     break;
                  }

                  JsonElement contentElement = (JsonElement)event.get("content");
                  String content;
                  if(contentElement != null) {
                     JsonPrimitive contentPrimitive = JsonElementKt.getJsonPrimitive(contentElement);
                     if(contentPrimitive instanceof JsonNull) {
                        content = null;
                     } else {
                        content = contentPrimitive.getContent();
                     }

                     if(content == null) {
                        content = "";
                     }
                  } else {
                     content = "";
                  }

                  JsonElement createdAtElement = (JsonElement)event.get("created_at");
                  if(createdAtElement == null) {
                     break;
                  }

                  JsonPrimitive createdAtPrimitive = JsonElementKt.getJsonPrimitive(createdAtElement);
                  Long createdAt = null;
                  try {
                     createdAt = JsonElementKt.getLongOrNull(createdAtPrimitive);
                  } catch (NumberFormatException e) {
                     // a non-numeric timestamp drops the event
                  }

                  // A null from getLongOrNull also drops the event, so only events with every required
                  // field reach drafts.
                  if(createdAt != null) {
                     long createdAtSeconds = createdAt.longValue();
                     // Appended in arrival order; events with the same id are not merged here.
                     this.drafts.add(new DraftEvents.Fetched(id, content, author, tags, createdAtSeconds));
                  }
               }
               break;
            case 1990776172:
               if(type.equals("CLOSED")) {
                  // The reason sits at index 2. The subscription id at index 1 is not compared, so
                  // a CLOSED for any subscription counts here.
                  JsonElement reasonElement = (JsonElement)CollectionsKt.getOrNull(frame, 2);
                  String reason = null;
                  if(reasonElement != null) {
                     JsonPrimitive reasonPrimitive = JsonElementKt.getJsonPrimitive(reasonElement);
                     if(!(reasonPrimitive instanceof JsonNull)) {
                        reason = reasonPrimitive.getContent();
                     }
                  }

                  if(reason == null) {
                     reason = "";
                  }

                  // Unless the reason starts with "auth-required", the
                  // channel is completed. A missing reason is treated as empty text and so
                  // completes it.
                  if(!StringsKt.startsWith(reason, "auth-required", false)) {
                     this.channel.complete(Unit.INSTANCE);
                  }
               }
               break;
            case 2134140:
               if(type.equals("EOSE")) {
                  JsonElement endElement = (JsonElement)CollectionsKt.getOrNull(frame, 1);
                  String endSubscriptionId = null;
                  if(endElement != null) {
                     JsonPrimitive endPrimitive = JsonElementKt.getJsonPrimitive(endElement);
                     if(!(endPrimitive instanceof JsonNull)) {
                        endSubscriptionId = endPrimitive.getContent();
                     }
                  }

                  // Only an end of stored events for this handler's subscription completes the
                  // channel.
                  if(Intrinsics.areEqual(endSubscriptionId, this.subscriptionId)) {
                     this.channel.complete(Unit.INSTANCE);
                  }
               }
               break;
            case 2524:
               // OK frames matter only while authState holds a value, and the event id at index 1
               // must equal that value.
               if(type.equals("OK") && this.authState.get() != null) {
                  JsonElement okElement = (JsonElement)CollectionsKt.getOrNull(frame, 1);
                  String acceptedEventId = null;
                  if(okElement != null) {
                     JsonPrimitive okPrimitive = JsonElementKt.getJsonPrimitive(okElement);
                     if(!(okPrimitive instanceof JsonNull)) {
                        acceptedEventId = okPrimitive.getContent();
                     }
                  }

                  if(Intrinsics.areEqual(acceptedEventId, this.authState.get())) {
                     // authHandler is sent okEventId (the subscription's REQ, asked again now that the
                     // relay took the AUTH), not the id carried in the frame.
                     this.authHandler.send(this.okEventId);
                  }
               }
               break;
            default:
               break;
            }
         }
      }

      // The same value is returned whichever branch ran, including dropped frames.
      return Unit.INSTANCE;
   }
}
