/*
 * Variant 0 of RelayMessageHandler, moved here unchanged: EVENT kind 1059 (a JsonDecodeLambda 0),
 * CLOSED (a new Nip17SubscribeTask for "dm-nip17"), AUTH (DmRelayActions.handleAuth), EOSE and OK
 * (DmRelayActions.onEventAccepted). It needs DirectMessageManager's relayStatus, activeCallback,
 * isSending and currentSignerNpub, Nip17SubscribeTask and DmRelayActions, which no file holds.
 * In no build list.
 */
package unnamed;

final class RelayMessageHandlerWaiting {
   // invokeSuspend
            case 0: {
                // Called on the resumed value before any reading. The null checks after it sit
                // outside the try, so a null manager or message propagates instead of being
                // logged.
                FeedRelayHelpers.throwIfFailure(obj);
                DirectMessageManager manager = relay;
                String message = subscriptionId;
                int attemptNumber = attempt;
                manager.getClass();
                message.getClass();
                try {
                    kotlinx.serialization.json.a array = yt4.h(manager.sharedFlow.d(message));
                    // An empty list is ignored. Otherwise element 0 must yield a type string, and
                    // a JsonNull there ends processing.
                    if (!array.n.isEmpty()) {
                        kotlinx.serialization.json.d head = yt4.j(array.get(0));
                        String type = head instanceof JsonNull ? null : head.c();
                        if (type != null) {
                            // Each case label is paired with the string its equals check tests.
                            // That check decides, so a different string with the same hash falls
                            // to break.
                            switch (type.hashCode()) {
                                case 66353786: {
                                    // EVENT needs at least three elements; element 2 holds the
                                    // event whose "kind" is checked. A missing kind, or any kind
                                    // other than 1059, is ignored.
                                    if (!type.equals("EVENT") || array.n.size() < 3) {
                                        break;
                                    }
                                    kotlinx.serialization.json.c event = yt4.i(array.get(2));
                                    kotlinx.serialization.json.b kindElement = (kotlinx.serialization.json.b) event.get("kind");
                                    if (kindElement != null) {
                                        Integer kind = yt4.g(yt4.j(kindElement));
                                        if (kind != null && kind.intValue() == 1059) {
                                            // The event and the attempt number go to a
                                            // JsonDecodeLambda with byte 0; the value returned by
                                            // Coroutines.L is not kept.
                                            Coroutines.L(manager.coroutineScope, null, null, new JsonDecodeLambda(manager, event, attemptNumber, null, (byte) 0), 3);
                                        }
                                    }
                                    break;
                                }
                                case 1990776172: {
                                    if (!type.equals("CLOSED")) {
                                        break;
                                    }
                                    kotlinx.serialization.json.b idElement = (kotlinx.serialization.json.b) y21.t0(1, array);
                                    kotlinx.serialization.json.d idPrimitive;
                                    String closedId;
                                    // A null lookup result or a JsonNull leaves closedId null,
                                    // which never matches the id below.
                                    if (idElement != null && !((idPrimitive = yt4.j(idElement)) instanceof JsonNull)) {
                                        closedId = idPrimitive.c();
                                    } else {
                                        closedId = null;
                                    }
                                    kotlinx.serialization.json.b reasonElement = (kotlinx.serialization.json.b) y21.t0(2, array);
                                    if (reasonElement != null) {
                                        yt4.j(reasonElement);
                                    }
                                    // Only the "dm-nip17" id leads to a new subscription;
                                    // Objects.equals tolerates a null closedId.
                                    if (Objects.equals(closedId, "dm-nip17")) {
                                        NoteFetcher job = manager.relayStatus;
                                        // A new Nip17SubscribeTask is launched only when
                                        // relayStatus is null or its b() returns false. The handle
                                        // stored in relayStatus is what later CLOSED and EOSE
                                        // messages look at.
                                        if (job != null && job.b()) {
                                            break;
                                        }
                                        manager.relayStatus = Coroutines.L(manager.coroutineScope, null, null, new Nip17SubscribeTask(manager, attemptNumber, null), 3);
                                    }
                                    break;
                                }
                                case 2020776: {
                                    if (!type.equals("AUTH")) {
                                        break;
                                    }
                                    // The whole array, not only its type, is passed to handleAuth
                                    // together with manager.activeCallback.
                                    DmRelayActions.handleAuth(manager, array, manager.activeCallback);
                                    break;
                                }
                                case 2134140: {
                                    if (!type.equals("EOSE")) {
                                        break;
                                    }
                                    // When relayStatus is set, d(null) is called on it before
                                    // isSending.r receives Boolean.FALSE. relayStatus itself is
                                    // not cleared, so a later CLOSED check still sees that handle.
                                    NoteFetcher job = manager.relayStatus;
                                    if (job != null) {
                                        job.d(null);
                                    }
                                    manager.isSending.r(null, Boolean.FALSE);
                                    break;
                                }
                                case 2524: {
                                    if (!type.equals("OK")) {
                                        break;
                                    }
                                    // eventId stays null when element 1 is absent or JsonNull, and
                                    // accepted stays false when element 2 is absent or gives no
                                    // Boolean.
                                    String eventId = null;
                                    kotlinx.serialization.json.b idElement = (kotlinx.serialization.json.b) y21.t0(1, array);
                                    if (idElement != null) {
                                        kotlinx.serialization.json.d idPrimitive = yt4.j(idElement);
                                        if (!(idPrimitive instanceof JsonNull)) {
                                            eventId = idPrimitive.c();
                                        }
                                    }
                                    kotlinx.serialization.json.b statusElement = (kotlinx.serialization.json.b) y21.t0(2, array);
                                    if (statusElement != null) {
                                        Boolean status = yt4.e(yt4.j(statusElement));
                                        if (status != null) {
                                            accepted = status;
                                        }
                                    }
                                    kotlinx.serialization.json.b messageElement = (kotlinx.serialization.json.b) y21.t0(3, array);
                                    if (messageElement != null) {
                                        yt4.j(messageElement);
                                    }
                                    // onEventAccepted runs only for an accepted OK whose id equals
                                    // manager.currentSignerNpub. For example, ["OK", id, true,
                                    // ...] with that id calls it, while the same message with
                                    // false does nothing.
                                    if (accepted && eventId != null && eventId.equals(manager.currentSignerNpub)) {
                                        DmRelayActions.onEventAccepted(manager);
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                } catch (Exception exception) {
                    // Any exception while reading one message is logged with its text, and the
                    // handler still returns unit, so one bad message does not end this coroutine
                    // with an error.
                    LogHelper.log("Chat relay message parse error: ", exception.getMessage(), "DMService");
                }
                return j8a.a;
            }
}
