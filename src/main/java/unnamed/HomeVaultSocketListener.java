/*
 * Sends one event over a websocket and turns the relay's reply into a result for a CompletableDeferred.
 * onOpen sends the stored event JSON as an EVENT frame, and onMessage waits for the matching OK
 * reply and completes the sink; onClosing and onFailure complete it at once with a retry or failure
 * value. The kind byte picks between two flows. The queued home vault flow matches replies by the
 * queue item's key and classifies the reason; the plain flow reports only acceptance as a Boolean.
 */
package unnamed;

import com.jaldafen.fips.HomeVault;
import android.util.Log;

import com.jaldafen.fips.HomeVaultQueue$Item;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class HomeVaultSocketListener extends WebSocketListener {
    // 0: publishes a queued home vault event, 1: publishes an event and waits for its OK reply
    public final byte kind;
    /**
     * Sent as is, as the second element of the EVENT frame, so it must already be a complete JSON
     * object.
     */
    public final String eventJson;
    /**
     * Holds a HomeVaultQueue$Item for kind 0, whose key must equal the id in the OK reply, and a
     * String for kind 1 that is handed to AuthResponseParser.
     */
    public final Object payload;
    public final CompletableDeferred sink;

    /**
     * The vault argument is not stored; only the item, the JSON and the sink are kept.
     */
    public HomeVaultSocketListener(String eventJson, HomeVault vault, HomeVaultQueue$Item item, CompletableDeferred sink) {
        super();
        this.kind = 0;
        this.eventJson = eventJson;
        this.payload = item;
        this.sink = sink;
    }

    public HomeVaultSocketListener(CompletableDeferred sink, String eventJson, String payload) {
        super();
        this.kind = 1;
        this.eventJson = eventJson;
        this.payload = payload;
        this.sink = sink;
    }

    /**
     * Completes the sink straight away, with SendResult.RETRY for the queued flow and false for
     * the plain flow, without waiting for any reply.
     */
    @Override
    public final void onClosing(WebSocket socket, int code, String text) {
        byte kind = this.kind;
        CompletableDeferred sink = this.sink;

        switch (kind) {
            case 0:
                sink.complete(SendResult.RETRY);
                break;
            default:
                sink.complete(Boolean.FALSE);
                break;
        }
    }

    /**
     * In the queued flow the error message goes to HashUtils.log with a "HomeVault" tag before the
     * sink gets RETRY; the plain flow just reports false.
     */
    @Override
    public final void onFailure(WebSocket socket, Throwable error, Response notify) {
        byte kind = this.kind;
        CompletableDeferred sink = this.sink;

        switch (kind) {
            case 0:
                Log.w("HomeVault", "home vault websocket: " + error.getMessage());
                sink.complete(SendResult.RETRY);
                break;
            default:
                sink.complete(Boolean.FALSE);
                break;
        }
    }

    @Override
    public final void onMessage(WebSocket socket, String text) {
        byte kind = this.kind;
        CompletableDeferred sink = this.sink;
        Object payload = this.payload;

        switch (kind) {
            case 0:
                HomeVaultQueue$Item item = (HomeVaultQueue$Item) payload;
                String key = item.key;

                // Expects ["OK", <event id>, <accepted>, <reason>?]
                Pair pair2 = null;
                Object result = null;
                try {
                    // Any exception from parsing or from the element conversions is caught below,
                    // so a malformed message cannot escape this callback.
                    JsonArray array = JsonElementKt.getJsonArray(Json.Default.parseToJsonElement(text));

                    // A reply with fewer than three elements, a first element other than "OK", or
                    // another event's id leaves result null, and the message is ignored without
                    // completing the sink.
                    if (array.size() >= 3) {
                        JsonPrimitive okField = JsonElementKt.getJsonPrimitive(array.get(0));
                        String okType = okField instanceof JsonNull ? null : okField.getContent();

                        if (Intrinsics.areEqual(okType, "OK")) {
                            JsonPrimitive keyField = JsonElementKt.getJsonPrimitive(array.get(1));
                            String eventId = keyField instanceof JsonNull ? null : keyField.getContent();

                            if (Intrinsics.areEqual(eventId, key)) {
                                Boolean authorized =
                                      JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(array.get(2)));
                                // A third element that gives no Boolean counts as a refusal.
                                boolean accepted = authorized != null ? authorized.booleanValue() : false;

                                JsonElement rawWhy =
                                      (JsonElement) CollectionsKt.getOrNull(array, 3);
                                String reason       = "";

                                // The optional fourth element becomes the reason; when it is
                                // missing or JSON null the reason stays "".
                                if (rawWhy != null) {
                                    JsonPrimitive whyField = JsonElementKt.getJsonPrimitive(rawWhy);
                                    String whyStr = whyField instanceof JsonNull ? null : whyField.getContent();
                                    String rawReason = whyStr;
                                    reason = rawReason != null ? rawReason : "";
                                }

                                result = new Pair(Boolean.valueOf(accepted), reason);
                            }
                        }
                    }
                } catch (Throwable e) {
                    // A failed parse is dropped in the same way as an unmatched reply, so the sink
                    // waits for a later message.
                    result = new Result.Failure(e);
                }

                if (!(result instanceof Result.Failure)) {
                    pair2 = (Pair) result;
                }

                // Example: ["OK", key, false, "blocked"] logs the first 8 characters of the key
                // with "blocked", then completes the sink with classifyMessage("blocked", false).
                if (pair2 != null) {
                    boolean accepted = ((Boolean) pair2.getFirst()).booleanValue();
                    String reason = (String) pair2.getSecond();

                    if (!accepted) {
                        Log.w("HomeVault", "home vault refused event " + StringsKt.take(item.key, 8) + ": " + reason);
                    }

                    sink.complete(
                            HomeVaultRetry.classifyResponse(reason, accepted));
                }
                break;
            default:
                Pair parsed = AuthResponseParser.parseAuthResult(text, (String) payload);

                if (parsed != null) {
                    boolean accept = ((Boolean) parsed.getFirst()).booleanValue();
                    String reason =
                        (String) parsed.getSecond();

                    // A refusal whose reason starts with "duplicate:" still counts as success,
                    // because the relay already holds the event.
                    sink.complete(
                        Boolean.valueOf(
                            accept || StringsKt.startsWith(reason, "duplicate:", false)));
                }
                break;
        }
    }

    @Override
    public final void onOpen(WebSocket socket, Response notify) {
        byte kind = this.kind;
        String eventJson = this.eventJson;

        switch (kind) {
            case 0:
                socket.send("[\"EVENT\"," + eventJson + "]");
                break;
            default:
                socket.send("[\"EVENT\"," + eventJson + "]");
                break;
        }
    }
}
