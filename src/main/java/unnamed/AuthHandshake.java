/*
 * Tracks one pairing handshake with a peer and decides, from incoming acknowledgements and a local
 * words check, whether it is linked, waiting or expired. handleAck validates an ack, checks its
 * sender and digest and advances the state, while checkState records that the words were
 * confirmed. The two calls may come in either order. An ack asking for words before checkState
 * parks the handshake in WaitWords and the next checkState links it, while an early checkState
 * sets wordsReceived so a later words ack links at once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class AuthHandshake {
    public static final AuthHandshakeCompanion Companion = new AuthHandshakeCompanion();
    /**
     * Reference point for expiry; now must be in the same unit, since only the difference is
     * compared with 360.
     */
    public final long startTime;
    /**
     * Digest expected from an ack whose w is false or absent; wordsDigest is expected when w is
     * true.
     */
    public final String plainDigest;
    public final String wordsDigest;
    /**
     * The scanned pairing code; only its device address is used, to reject acks from anyone else.
     */
    public final PairingPayload peer;
    /**
     * Set only by checkState; it lets a later ack with w true skip the WaitWords stage.
     */
    public boolean wordsReceived;
    /**
     * Starts as Waiting; Linked and Expired are final, since both methods return early on them.
     */
    public HandshakeState state;

    public AuthHandshake(long startTime, PairingPayload peer, String plainDigest, String wordsDigest) {
        this.startTime = startTime;
        this.plainDigest = plainDigest;
        this.wordsDigest = wordsDigest;
        this.peer = peer;
        this.state = HandshakeState.Waiting;
    }

    public final AuthResult checkState(long now) {
        if (this.state == HandshakeState.Linked) return AlreadyLinked.INSTANCE;
        if (this.state == HandshakeState.Expired) return Expired.INSTANCE;
        // The limit is strict: with startTime 1000, now 1360 still passes and 1361 expires, and
        // the state stays Expired afterwards.
        if (now - this.startTime > 360) {
            this.state = HandshakeState.Expired;
            return Expired.INSTANCE;
        }
        if (this.state == HandshakeState.WaitWords) {
            this.state = HandshakeState.Linked;
            return Linked.INSTANCE;
        }
        this.wordsReceived = true;
        return WordsReceived.INSTANCE;
    }

    public final AuthResult handleAck(long now, String sender, String content) {
        // Ordinal 2 returns AlreadyLinked and ordinal 3 Expired without parsing; any other state
        // parses the ack.
        int i = state.ordinal();
        switch (i) {
            case 2: return AlreadyLinked.INSTANCE;
            case 3: return Expired.INSTANCE;
            default:
                // Parse and validate the acknowledgement payload
                NostrPairing pairing = NostrPairing.INSTANCE;

                AckData ack = null;
                   JsonObject object;
                   try {
                       JsonElement el;
                       // A decoding exception or an element that is not an object leaves object
                       // null, which ends as notAck.
                       el = Json.Default.parseToJsonElement(content);
                       object = el instanceof JsonObject ? (JsonObject) el : null;
                   } catch (Exception e) {
                       object = null;
                   }

                   if (object != null) {
                       JsonPrimitive ackPrim;
                       JsonPrimitive wPrim;
                       Long lv = NostrPairing.asLong(object.get("v"));
                       // Only version 1 is accepted, and ack must be a primitive that is not a
                       // string and whose boolean value is true.
                       if (lv != null && lv.longValue() == 1) {
                           Object ackElement = object.get("ack");
                           if (ackElement instanceof JsonPrimitive) {
                               ackPrim = (JsonPrimitive) ackElement;
                           } else {
                               ackPrim = null;
                           }
                           if (ackPrim != null && !ackPrim.isString() && Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(ackPrim), true)) {
                               String nextPrim = NostrPairing.stringValue(object.get("d"));
                               if (nextPrim != null && nextPrim.length() == 64) {
                                   // The digest must consist of lowercase hex digits only
                                   boolean isHex = true;
                                   for (int j = 0; j < nextPrim.length(); j++) {
                                       if (!StringsKt.contains("0123456789abcdef", nextPrim.charAt(j), false)) {
                                           isHex = false;
                                           break;
                                       }
                                   }
                                   if (isHex) {
                                       boolean valid = true;
                                       boolean wordsFlag = false;
                                       // w is optional and defaults to false, but when present it
                                       // must be a primitive, not a string, that reads as a
                                       // boolean, or the whole ack is rejected.
                                       if (object.containsKey("w")) {
                                           Object wElement = object.get("w");
                                           if (wElement instanceof JsonPrimitive) {
                                               wPrim = (JsonPrimitive) wElement;
                                           } else {
                                               wPrim = null;
                                           }
                                           if (wPrim == null || wPrim.isString()) {
                                               valid = false;
                                           } else {
                                               Boolean boolResult = JsonElementKt.getBooleanOrNull(wPrim);
                                               if (boolResult == null) {
                                                   valid = false;
                                               } else {
                                                   wordsFlag = boolResult;
                                               }
                                           }
                                       }
                                       if (valid) {
                                           ack = new AckData(nextPrim, wordsFlag);
                                       }
                                   }
                               }
                           }
                       }
                   }

                if (ack == null) return new IgnoreReason("notAck");
                final AckData ackData = ack;
                boolean withWords = ackData.flag;
                // Sender is checked before digest, so a stranger gets wrongSender even with a
                // valid digest; no ignore reason changes the state.
                if (sender.equals(this.peer.deviceHex)) {
                    if (!ackData.digest.equals(withWords ? wordsDigest : plainDigest)) {
                        return new IgnoreReason("badDigest");
                    }
                    // Expiry is tested only after the digest matches, so a bad digest reports
                    // badDigest even on a stale handshake.
                    if (now - this.startTime > 360) {
                        this.state = HandshakeState.Expired;
                        return Expired.INSTANCE;
                    } else {
                        // A words ack before checkState waits in WaitWords; a plain ack, or a
                        // words ack after checkState, links immediately.
                        if (withWords && !this.wordsReceived) {
                            this.state = HandshakeState.WaitWords;
                            return AwaitingWords.INSTANCE;
                        }
                        this.state = HandshakeState.Linked;
                        return Linked.INSTANCE;
                    }
                } else {
                    return new IgnoreReason("wrongSender");
                }
        }
    }
}
