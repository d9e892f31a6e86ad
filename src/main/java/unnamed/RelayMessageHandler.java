/*
 * Coroutine body that takes one relay message for a DirectMessageManager and acts on the type
 * string in the first of the kotlinx.serialization JSON elements read from it. label picks the
 * variant. Variant 0 handles EVENT entries of kind 1059, plus CLOSED, AUTH, EOSE and OK; variant 1
 * handles only EVENT entries of kind 4. Matching events go to a JsonDecodeLambda launched in the
 * manager's coroutineScope together with the attempt number. create copies the fields into a new
 * instance for a continuation, and i does that and then runs invokeSuspend at once. Read failures
 * are logged under "DMService" and swallowed.
 */
package unnamed;

import android.util.Log;

import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class RelayMessageHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Either 0 or 1; create copies it unchanged, so a copy always runs the same variant.
     */
    public final byte label;

    public final DirectMessageManager relay;

    /**
     * invokeSuspend passes this string to sharedFlow.d as the message to read.
     */
    public final String subscriptionId;

    public final int attempt;

    public RelayMessageHandler(DirectMessageManager relay, String subscriptionId, int attempt, Continuation completion, byte label) {
        super(2, completion);
        this.label = label;
        this.relay = relay;
        this.subscriptionId = subscriptionId;
        this.attempt = attempt;
    }

    @Override 
    public final Continuation create(Object obj, Continuation coroutineContinuation2) {
        // obj is ignored; only the continuation, the three data fields and label reach the new
        // instance.
        switch (label) {
            case 0:
                return new RelayMessageHandler(relay, subscriptionId, attempt, coroutineContinuation2, (byte) 0);

            default:
                return new RelayMessageHandler(relay, subscriptionId, attempt, coroutineContinuation2, (byte) 1);
        }
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        byte mode = label;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (mode) {
            // Both variants run a fresh copy bound to continuation straight away; invokeSuspend's
            // return value is dropped and unit is returned.
            case 0:
                ((RelayMessageHandler) create(scope, continuation)).invokeSuspend(unit);
                return unit;

            default:
                ((RelayMessageHandler) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        byte mode = label;
        // Stays false unless the OK branch gets a non-null Boolean from its status element.
        boolean accepted = false;
        switch (mode) {
            // Variant 0 waits in RelayMessageHandlerWaiting.java: its CLOSED, AUTH, EOSE and OK branches need
            // DirectMessageManager members (relayStatus, activeCallback, isSending, currentSignerNpub), Nip17SubscribeTask and
            // DmRelayActions, which no file holds.
            case 0:
                throw new IllegalStateException("unknown variant " + mode);
            // Variant 1 reads the message the same way but acts only on EVENT messages with at
            // least three elements whose event kind is 4. It launches a JsonDecodeLambda with byte
            // 1 and ignores every other type.
            default: {
                ResultKt.throwOnFailure(obj);
                DirectMessageManager manager = relay;
                String message = subscriptionId;
                int attemptNumber = attempt;
                manager.getClass();
                message.getClass();
                try {
                    JsonArray array = JsonElementKt.getJsonArray(manager.json.parseToJsonElement(message));
                    List items = array;
                    if (!items.isEmpty()) {
                        JsonPrimitive head = JsonElementKt.getJsonPrimitive(array.get(0));
                        String type;
                        if (head instanceof JsonNull) {
                            type = null;
                        } else {
                            type = head.getContent();
                        }
                        if (type != null && type.equals("EVENT") && items.size() >= 3) {
                            JsonObject event = JsonElementKt.getJsonObject(array.get(2));
                            JsonElement kindElement = (JsonElement) event.get("kind");
                            if (kindElement != null) {
                                Integer kind = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(kindElement));
                                if (kind != null && kind.intValue() == 4) {
                                    BuildersKt.launch(manager.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JsonDecodeLambda(manager, event, attemptNumber, null, (byte) 1));
                                }
                            }
                        }
                    }
                } catch (Exception exception) {
                    Log.e("DMService", "NIP-04 relay message parse error: " + exception.getMessage());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
