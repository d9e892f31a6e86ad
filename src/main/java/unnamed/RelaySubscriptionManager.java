/*
 * Tracks outgoing relay requests by id and turns relay replies and caller actions into lists of
 * outbound frames for the caller to carry out. subscribe registers a PendingOp and then asks for a
 * connection, waits, or sends unsent frames. onRelayMessage advances sequence and checks each OK,
 * AUTH, EOSE, EVENT or CLOSED message against the same map. closeSubscription and closeAll remove
 * entries and return CloseMessage results. connectionState and authState decide when frames may go
 * out, and any failed or repeated authentication resets both states, emits a ClearFrame and closes
 * every entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElementKt;

public final class RelaySubscriptionManager {
   public static final RelaySubscriptionManagerCompanion Companion = new RelaySubscriptionManagerCompanion();
   /**
    * Incremented on every relay message; each PendingOp's sentAt records this value when its frame
    * is sent, so closeSubscription can tell whether any message arrived since.
    */
   public int sequence;
   /**
    * Token source: each subscribe takes the next value, so a closeSubscription call holding an
    * older token for a re-subscribed id is ignored.
    */
   public int subscriptionCounter;
   public ConnectionState connectionState = ConnectionState.DOWN;
   public SendOutcome authState = AuthStates.IDLE;
   /**
    * Insertion-ordered map from id to PendingOp, so flushPendingRequests sends frames in
    * subscription order.
    */
   public final LinkedHashMap subscriptions = new LinkedHashMap<>();

   // Returns the element at index when it is a JSON string, otherwise null.
   public static final String stringAt(JsonArray message, int index) {
      Object element = CollectionsKt.getOrNull(message, index);
      JsonPrimitive primitive;
      if (element instanceof JsonPrimitive) {
         primitive = (JsonPrimitive) element;
      } else {
         primitive = null;
      }

      // Numbers, booleans and other non-string primitives also yield null, so callers treat a
      // malformed id the same as a missing one.
      if (primitive != null) {
         if (!primitive.isString()) {
            primitive = null;
         }

         if (primitive != null) {
            if (primitive instanceof JsonNull) {
               return null;
            }

            return primitive.getContent();
         }
      }

      return null;
   }

   // Resends a request once after the relay asked for authentication.
   public final List resubscribeAfterAuth(String id) {
      PendingOp pending = (PendingOp) this.subscriptions.get(id);
      List empty = CollectionsKt.emptyList();
      if (pending == null) {
         return empty;
      }

      // Without completed auth the entry is only marked unsent; the flushPendingRequests call made
      // when the AUTH OK arrives sends it again.
      if (!this.authState.equals(AuthDone.INSTANCE)) {
         pending.sent = false;
         return empty;
      }

      // A second auth-required reply for the same entry resets the state to DOWN and IDLE and
      // closes every subscription, not just this one.
      if (pending.retried) {
         this.connectionState = ConnectionState.DOWN;
         this.authState = AuthStates.IDLE;
         return CollectionsKt.plus((java.util.Collection) CollectionsKt.listOf(ClearFrame.INSTANCE), (Iterable) this.closeAll());
      }

      // sentAt is stamped with the current sequence, so closeSubscription can detect a close that
      // comes before any later message.
      pending.retried = true;
      pending.sent = true;
      pending.sentAt = this.sequence;
      return CollectionsKt.listOf(new SendFrame(pending.frame));
   }

   /**
    * Copies the keys first because removeSubscription changes the map inside the loop, which would
    * break a fail-fast keySet iterator. Returns one UserClose CloseMessage per id, or an empty
    * list when nothing is tracked.
    */
   public final ArrayList closeAll() {
      Set keys = this.subscriptions.keySet();
      Iterable ids = CollectionsKt.toList((Iterable) keys);
      ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));

      for (Object item : ids) {
         result.add(this.removeSubscription((String) item, UserClose.INSTANCE));
      }

      return result;
   }

   /**
    * Removes the entry if present and always returns a CloseMessage, even for an id that was not
    * tracked.
    */
   public final CloseMessage removeSubscription(String id, CloseReason reason) {
      this.subscriptions.remove(id);
      return new CloseMessage(id, reason);
   }

   /**
    * Switches on the type's hash code and then confirms the match with equals, so unknown types
    * and hash collisions fall through to the empty result. Arguments are read from index 1 onward,
    * and a missing or non-string id also gives the empty result.
    */
   public final List onRelayMessage(String type, JsonArray message) {
      // Counted for every message, including ignored ones; closeSubscription compares it with
      // sentAt to learn whether anything arrived after a frame was sent.
      ++this.sequence;
      MessageKind req = MessageKind.REQ;
      AuthStates idle = AuthStates.IDLE;
      LinkedHashMap subscriptions = this.subscriptions;
      List empty = CollectionsKt.emptyList();
      switch (type.hashCode()) {
         case 2524: {
            if (!type.equals("OK")) {
               break;
            }

            String eventId = stringAt(message, 1);
            if (eventId == null) {
               break;
            }

            Object element = CollectionsKt.getOrNull(message, 2);
            JsonPrimitive primitive;
            if (element instanceof JsonPrimitive) {
               primitive = (JsonPrimitive) element;
            } else {
               primitive = null;
            }

            // accepted stays null when index 2 is missing or not a boolean, and null is treated as
            // a rejection below.
            Boolean accepted;
            if (primitive != null) {
               accepted = JsonElementKt.getBooleanOrNull(primitive);
            } else {
               accepted = null;
            }

            // An OK for the pending AUTH event decides the authentication result.
            SendOutcome currentAuth = this.authState;
            if (currentAuth instanceof SentMessageId && Intrinsics.areEqual(((SentMessageId) currentAuth).id, eventId)) {
               // Anything but an explicit true, including a missing flag, fails authentication and
               // closes every subscription.
               if (!Intrinsics.areEqual(accepted, Boolean.TRUE)) {
                  this.connectionState = ConnectionState.DOWN;
                  this.authState = idle;
                  return CollectionsKt.plus((java.util.Collection) CollectionsKt.listOf(ClearFrame.INSTANCE), (Iterable) this.closeAll());
               }

               // A successful auth releases the frames held back while the AUTH was outstanding,
               // plus any entries that resubscribeAfterAuth marked unsent.
               this.authState = AuthDone.INSTANCE;
               return this.flushPendingRequests();
            }

            PendingOp pending = (PendingOp) subscriptions.get(eventId);
            // Only OKs for tracked EVENT entries are handled here; REQ entries and unknown ids are
            // ignored.
            if ((pending != null ? pending.kind : null) != MessageKind.EVENT) {
               break;
            }

            String reasonText = "";
            String okMessage = stringAt(message, 3);
            if (okMessage != null) {
               reasonText = okMessage;
            }

            // For example, an OK with false and the reason "auth-required: sign in" sends the
            // event again after auth instead of closing it.
            if (!Intrinsics.areEqual(accepted, Boolean.TRUE) && StringsKt.contains(reasonText, "auth-required", false)) {
               return this.resubscribeAfterAuth(eventId);
            }

            // A rejection whose text contains "duplicate" still reports success; for example,
            // false with "duplicate: have it" gives RejectedReason(true).
            boolean succeeded = Intrinsics.areEqual(accepted, Boolean.TRUE) || StringsKt.contains(reasonText, "duplicate", false);
            return CollectionsKt.listOf(this.removeSubscription(eventId, new RejectedReason(succeeded)));
         }
         case 2020776: {
            if (!type.equals("AUTH")) {
               break;
            }

            String challenge = stringAt(message, 1);
            // Only a challenge received while IDLE is answered; while auth is pending or done,
            // further challenges are ignored. SignAuth asks the caller to sign the challenge.
            if (this.authState.equals(idle) && challenge != null) {
               this.authState = AuthPending.INSTANCE;
               return CollectionsKt.listOf(new SignAuth(challenge));
            }
            break;
         }
         case 2134140: {
            if (!type.equals("EOSE")) {
               break;
            }

            String subId = stringAt(message, 1);
            if (subId == null) {
               break;
            }

            PendingOp pending = (PendingOp) subscriptions.get(subId);
            // Only REQ entries end on EOSE; EVENT entries end on their OK.
            if (pending != null && pending.kind == req) {
               // End of stored events: close the request and hand over what was collected.
               String closeFrame = "[\"CLOSE\"," + JsonHelpers.quote(subId) + "]";
               SendFrame close = new SendFrame(closeFrame);
               List events = CollectionsKt.toList(pending.events);
               return CollectionsKt.listOf(new OutboundFrame[]{close, this.removeSubscription(subId, new EventsReceived(events))});
            }
            break;
         }
         case 66353786: {
            if (!type.equals("EVENT")) {
               break;
            }

            String subId = stringAt(message, 1);
            if (subId == null) {
               break;
            }

            // Events for unknown or non-REQ ids, and index-2 values that are not JSON objects, are
            // dropped and produce no output.
            PendingOp pending = (PendingOp) subscriptions.get(subId);
            if (pending != null) {
               if (pending.kind != req) {
                  pending = null;
               }

               if (pending == null) {
                  break;
               }

               Object event = CollectionsKt.getOrNull(message, 2);
               if (event instanceof JsonObject) {
                  pending.events.add((JsonObject) event);
                  return empty;
               }
            }
            break;
         }
         case 1990776172: {
            if (!type.equals("CLOSED")) {
               break;
            }

            String subId = stringAt(message, 1);
            if (subId == null) {
               break;
            }

            PendingOp pending = (PendingOp) subscriptions.get(subId);
            // A CLOSED message for an unknown id or for an EVENT entry is ignored.
            if ((pending != null ? pending.kind : null) != req) {
               break;
            }

            String msg = stringAt(message, 2);
            // A missing reason counts as empty text, so only an explicit auth-required reason
            // causes a resend; any other CLOSED ends the request as a user close.
            if (StringsKt.contains(msg != null ? msg : "", "auth-required", false)) {
               return this.resubscribeAfterAuth(subId);
            }

            return CollectionsKt.listOf(this.removeSubscription(subId, UserClose.INSTANCE));
         }
         default:
            break;
      }

      return empty;
   }

   /**
    * Sends the frame of every entry not yet sent, in insertion order, and stamps each with the
    * current sequence. Returns nothing while the connection is not UP or an AUTH is pending or
    * waiting for its OK, so those entries stay unsent until a later call.
    */
   public final List flushPendingRequests() {
      if (this.connectionState != ConnectionState.UP || this.authState.equals(AuthPending.INSTANCE) || this.authState instanceof SentMessageId) {
         return CollectionsKt.emptyList();
      }

      ArrayList result = new ArrayList<>();

      for (Object item : this.subscriptions.entrySet()) {
         PendingOp pending = (PendingOp) ((Map.Entry) item).getValue();
         if (!pending.sent) {
            pending.sent = true;
            pending.sentAt = this.sequence;
            result.add(new SendFrame(pending.frame));
         }
      }

      return result;
   }

   /**
    * Registers a request under id, first replacing any existing entry and adding a UserClose for
    * it to the result. The returned pair holds the new token and the frames to act on.
    */
   public final Pair subscribe(String id, MessageKind kind, String frame) {
      ArrayList result = new ArrayList<>();
      LinkedHashMap subscriptions = this.subscriptions;
      if (subscriptions.containsKey(id)) {
         result.add(this.removeSubscription(id, UserClose.INSTANCE));
      }

      int token = ++this.subscriptionCounter;
      subscriptions.put(id, new PendingOp(kind, frame, token));
      // Ordinal 0 starts a connection with a ConnectFrame and moves to CONNECTING, ordinal 1 only
      // waits, and ordinal 2 sends every unsent frame at once.
      int ordinal = this.connectionState.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               throw new NoWhenBranchMatchedException();
            }

            CollectionsKt.addAll(result, this.flushPendingRequests());
         }
      } else {
         this.connectionState = ConnectionState.CONNECTING;
         result.add(ConnectFrame.INSTANCE);
      }

      // Read after the increment, so it equals token.
      Integer counter = this.subscriptionCounter;
      return new Pair(counter, result);
   }

   /**
    * A token mismatch means id was subscribed again after the caller got its token, so the call
    * does nothing.
    */
   public final List closeSubscription(int token, String id) {
      PendingOp pending = (PendingOp) this.subscriptions.get(id);
      if (pending == null || pending.token != token) {
         return CollectionsKt.emptyList();
      }

      boolean sent = pending.sent;
      // Closing an unsent request while a connection is being made resets the state and closes
      // every subscription, not only this one.
      if (!sent && this.connectionState == ConnectionState.CONNECTING) {
         this.connectionState = ConnectionState.DOWN;
         this.authState = AuthStates.IDLE;
         return CollectionsKt.plus((java.util.Collection) CollectionsKt.listOf(ClearFrame.INSTANCE), (Iterable) this.closeAll());
      }

      // The same full reset happens when the frame went out but no relay message has arrived
      // since, which shows as sentAt equal to sequence.
      if (sent && this.connectionState == ConnectionState.UP && pending.sentAt == this.sequence) {
         this.connectionState = ConnectionState.DOWN;
         this.authState = AuthStates.IDLE;
         return CollectionsKt.plus((java.util.Collection) CollectionsKt.listOf(ClearFrame.INSTANCE), (Iterable) this.closeAll());
      }

      ArrayList result = new ArrayList<>();
      // A CLOSE frame is sent only for a REQ that reached an UP relay; EVENT entries and unsent
      // frames are just removed locally.
      if (pending.kind == MessageKind.REQ && pending.sent && this.connectionState == ConnectionState.UP) {
         String closeFrame = "[\"CLOSE\"," + JsonHelpers.quote(id) + "]";
         result.add(new SendFrame(closeFrame));
      }

      result.add(this.removeSubscription(id, UserClose.INSTANCE));
      return result;
   }
}
