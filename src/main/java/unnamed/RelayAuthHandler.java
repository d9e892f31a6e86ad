/*
 * handleMessage reads element 0 as the message type and handles CLOSED, AUTH and OK; any other or
 * unreadable type gives RelayAuthIdle. The state starts at RelayStateD and moves to RelayStateE
 * when buildAuthResponse answers a challenge. It becomes RelayStateA after an accepted OK, and
 * RelayStateB after a refusal or a closure that repeats after AUTH. challenge and pendingIds are
 * shared between calls, so the AUTH challenge and the auth-required closures may arrive in either
 * order. The answer is built as soon as both exist.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Handles relay AUTH challenges and subscriptions closed with "auth-required",
 * collecting the affected subscriptions so they can be sent again after AUTH.
 */
public final class RelayAuthHandler {
    /**
     * When false, buildAuthResponse always returns RelayAuthIdle, so no challenge is ever answered.
     */
    public final boolean authRequired;
    public String challenge;
    public final HashMap idToUrl;
    public final ArrayList pendingIds;
    /**
     * RelayStateD is the only state in which a challenge gets answered.
     */
    public RelayAuthState state = RelayStateD.INSTANCE;
    public static final AuthStoreCompanion Companion = new AuthStoreCompanion();
    public static final ConcurrentHashMap.KeySetView activeSubscriptions = ConcurrentHashMap.newKeySet();
    /**
     * The "owner|relay" keys (relayKey) of the DM relay connections whose AUTH was given up
     * (DmSyncHelper adds them), so that giving up for one account doesn't stop another.
     */
    public static final java.util.Set<String> givenUp = ConcurrentHashMap.newKeySet();

    /** The key a relay is known by in givenUp: its URL trimmed, without a trailing slash, in lower case. */
    public static String relayKey(String relayUrl) {
        return StringsKt.trimEnd(relayUrl.trim(), new char[]{'/'}).toLowerCase(java.util.Locale.ROOT);
    }

    /**
     * Answers a DM relay connection's challenge (DmSyncHelper, for a NativeRelayReady): the signed
     * kind-22242 event is sent as AUTH and its OK awaited (RelayStateC with the event's id); with no
     * event (the account changed or signing failed) the connection gives up its AUTH (RelayStateB).
     */
    public static void sendAuthEvent(RelayClient2 relay, AnimationGroup conn, NativeRelayReady msg, com.jaldafen.service.NostrEvent event) {
        synchronized (conn) {
            if (event == null) {
                conn.model.state = RelayStateB.INSTANCE;
                return;
            }
            conn.model.state = new RelayStateC(event.id);
        }
        relay.send("[\"AUTH\"," + kotlinx.serialization.json.Json.Default.encodeToString(com.jaldafen.service.NostrEvent.Companion.serializer(), event) + "]");
    }

    public RelayAuthHandler(boolean z) {
        this.authRequired = z;
        this.idToUrl = new HashMap<>();
        this.pendingIds = new ArrayList<>();
    }

    public final RelayAuthResult buildAuthResponse() {
        RelayAuthResult closeUtils;
        String challenge = this.challenge;
        // All four conditions must hold: auth enabled, still in RelayStateD, at least one closed
        // subscription waiting, and a challenge received.
        if (!this.authRequired || !this.state.equals(RelayStateD.INSTANCE) || this.pendingIds.isEmpty() || challenge == null) {
            return RelayAuthIdle.INSTANCE;
        }
        // Leaving RelayStateD makes later calls return RelayAuthIdle, so each challenge is answered
        // at most once.
        this.state = RelayStateE.INSTANCE;
        closeUtils = new NativeRelayReady(challenge);
        return closeUtils;
    }

    /**
     * Returns the element's content, or null for JsonNull. Any throw, such as an index past the
     * end or a non-primitive element, is caught and also yields null.
     */
    public static String getStringAt(JsonArray array, int index) {
        Object result;
        try {
            JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(array.get(index));
            if (primitive instanceof JsonNull) {
                result = null;
            } else {
                result = primitive.getContent();
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return (String) (!(result instanceof Result.Failure) ? result : null);
    }

    public final RelayAuthResult handleMessage(JsonArray minJson) {
        Object accepted;
        RelayStateA relayStateA = RelayStateA.INSTANCE;
        RelayStateB relayStateB = RelayStateB.INSTANCE;
        RelayAuthIdle relayResultX = RelayAuthIdle.INSTANCE;
        String stringAt = getStringAt(minJson, 0);
        if (stringAt == null) {
            return relayResultX;
        }
        switch (stringAt) {
            case "CLOSED":
                String stringAt2 = getStringAt(minJson, 1);
                // Closures for ids not in idToUrl are ignored.
                if (stringAt2 == null || !this.idToUrl.containsKey(stringAt2)) {
                    return relayResultX;
                }
                String stringAt3 = getStringAt(minJson, 2);
                if (stringAt3 == null) {
                    stringAt3 = "";
                }
                // A missing reason becomes the empty string, so it fails this check and the
                // closure is ignored.
                if (!StringsKt.startsWith(stringAt3, "auth-required", false)) {
                    return relayResultX;
                }
                RelayAuthState current = this.state;
                // A closure that still needs auth after AUTH succeeded is reported once as a
                // failure; after that the handler stays in RelayStateB.
                if (current.equals(relayStateA)) {
                    this.state = relayStateB;
                    return new RelayAuthFailed("still closed after AUTH: ".concat(stringAt3));
                }
                if (current.equals(relayStateB)) {
                    return relayResultX;
                }
                // Each id is queued only once, even if the relay closes it repeatedly before the
                // answer is sent.
                if (!this.pendingIds.contains(stringAt2)) {
                    this.pendingIds.add(stringAt2);
                }
                return buildAuthResponse();
            case "AUTH":
                String stringAt4 = getStringAt(minJson, 1);
                // A missing or empty challenge is ignored; a new one replaces any earlier value.
                if (stringAt4 == null || stringAt4.length() == 0) {
                    return relayResultX;
                }
                this.challenge = stringAt4;
                return buildAuthResponse();
            case "OK":
                RelayAuthState currentState = this.state;
                RelayStateC sentState = currentState instanceof RelayStateC ? (RelayStateC) currentState : null;
                // An OK counts only while the state is a RelayStateC whose eventId matches element
                // 1 per lr4.S.
                if (sentState == null || !Intrinsics.areEqual(getStringAt(minJson, 1), sentState.eventId)) {
                    return relayResultX;
                }
                try {
                    accepted = JsonElementKt.getBoolean(JsonElementKt.getJsonPrimitive(minJson.get(2)));
                } catch (Throwable th) {
                    accepted = ResultKt.createFailure(th);
                }
                Boolean bool = (Boolean) (accepted instanceof Result.Failure ? null : accepted);
                // A missing or unreadable flag counts as a refusal
                if (bool != null ? !bool.booleanValue() : true) {
                    this.state = relayStateB;
                    String reason = getStringAt(minJson, 3);
                    return new RelayAuthFailed("AUTH refused: ".concat(reason != null ? reason : ""));
                }
                // For example, pendingIds ["a", "b"] with idToUrl holding only "a" gives a retry
                // list with a's value; "b" is dropped and both are cleared.
                this.state = relayStateA;
                ArrayList arrayList = new ArrayList();
                int size = this.pendingIds.size();
                int i = 0;
                while (i < size) {
                    Object pendingId = this.pendingIds.get(i);
                    i++;
                    String str = (String) this.idToUrl.get((String) pendingId);
                    if (str != null) {
                        arrayList.add(str);
                    }
                }
                this.pendingIds.clear();
                return new RelayAuthRetry(arrayList);
            default:
                return relayResultX;
        }
    }
}
