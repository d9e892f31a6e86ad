/*
 * Sends one event over a websocket and turns the relay's reply into a result for a LoadJob.
 * onResult sends the stored event JSON as an EVENT frame, and onMessage waits for the matching OK
 * reply and completes the sink; onStart and onError complete it at once with a retry or failure
 * value. The kind byte picks between two flows. The queued home vault flow matches replies by the
 * queue item's key and classifies the reason; the plain flow reports only acceptance as a Boolean.
 */
package unnamed;

import com.jaldafen.fips.HomeVault;
import com.jaldafen.fips.HomeVaultQueue;

import kotlinx.serialization.json.JsonNull;

public final class HomeVaultSocketListener extends LoggerCallbacks {
    // 0: publishes a queued home vault event, 1: publishes an event and waits for its OK reply
    public final byte kind;
    /**
     * Sent as is, as the second element of the EVENT frame, so it must already be a complete JSON
     * object.
     */
    public final String eventJson;
    /**
     * Holds a HomeVaultQueue.Item for kind 0, whose key must equal the id in the OK reply, and a
     * String for kind 1 that is handed to AuthResponseParser.
     */
    public final Object payload;
    public final LoadJob sink;

    /**
     * The vault argument is not stored; only the item, the JSON and the sink are kept.
     */
    public HomeVaultSocketListener(String eventJson, HomeVault vault, HomeVaultQueue.Item item, LoadJob sink) {
        super();
        this.kind = 0;
        this.eventJson = eventJson;
        this.payload = item;
        this.sink = sink;
    }

    public HomeVaultSocketListener(LoadJob sink, String eventJson, String payload) {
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
    public final void onStart(SocketSession socket, String text) {
        byte kind = this.kind;
        LoadJob sink = this.sink;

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
    public final void onError(SocketSession socket, Throwable error, HttpRequest2 notify) {
        byte kind = this.kind;
        LoadJob sink = this.sink;

        switch (kind) {
            case 0:
                HashUtils.log("home vault websocket: ", error.getMessage(), "HomeVault");
                sink.complete(SendResult.RETRY);
                break;
            default:
                sink.complete(Boolean.FALSE);
                break;
        }
    }

    @Override
    public final void onMessage(SocketSession socket, String text) {
        byte kind = this.kind;
        LoadJob sink = this.sink;
        Object payload = this.payload;

        switch (kind) {
            case 0:
                HomeVaultQueue.Item item = (HomeVaultQueue.Item) payload;
                String key = item.key;

                // Expects ["OK", <event id>, <accepted>, <reason>?]
                Pair2 pair2 = null;
                Object result = null;
                try {
                    // Any exception from parsing or from the element conversions is caught below,
                    // so a malformed message cannot escape this callback.
                    kotlinx.serialization.json.a array = JsonElementUtils.asArray(JsonDecoding.companion.parse(text));

                    // A reply with fewer than three elements, a first element other than "OK", or
                    // another event's id leaves result null, and the message is ignored without
                    // completing the sink.
                    if (array.n.size() >= 3) {
                        kotlinx.serialization.json.d okField = JsonElementUtils.asElement(array.get(0));
                        String okType = okField instanceof JsonNull ? null : okField.c();

                        if (EqualityUtils.equal(okType, "OK")) {
                            kotlinx.serialization.json.d keyField = JsonElementUtils.asElement(array.get(1));
                            String eventId = keyField instanceof JsonNull ? null : keyField.c();

                            if (EqualityUtils.equal(eventId, key)) {
                                Boolean authorized =
                                      JsonElementUtils.asBoolean(JsonElementUtils.asElement(array.get(2)));
                                // A third element that gives no Boolean counts as a refusal.
                                boolean accepted = authorized != null ? authorized.booleanValue() : false;

                                kotlinx.serialization.json.b rawWhy =
                                      (kotlinx.serialization.json.b) CollectionUtils.elementAtOrNull(3, array);
                                String reason       = "";

                                // The optional fourth element becomes the reason; when it is
                                // missing or JSON null the reason stays "".
                                if (rawWhy != null) {
                                    kotlinx.serialization.json.d whyField = JsonElementUtils.asElement(rawWhy);
                                    String whyStr = whyField instanceof JsonNull ? null : whyField.c();
                                    String rawReason = whyStr;
                                    reason = rawReason != null ? rawReason : "";
                                }

                                result = new Pair2(Boolean.valueOf(accepted), reason);
                            }
                        }
                    }
                } catch (Throwable e) {
                    // A failed parse is dropped in the same way as an unmatched reply, so the sink
                    // waits for a later message.
                    result = new Failure(e);
                }

                if (!(result instanceof Failure)) {
                    pair2 = (Pair2) result;
                }

                // Example: ["OK", key, false, "blocked"] logs the first 8 characters of the key
                // with "blocked", then completes the sink with classifyMessage("blocked", false).
                if (pair2 != null) {
                    boolean accepted = ((Boolean) pair2.first).booleanValue();
                    String reason = (String) pair2.second;

                    if (!accepted) {
                        Closer.log("home vault refused event ", StringUtils3.prefix(8, item.key), ": ", reason, "HomeVault");
                    }

                    sink.complete(
                            HomeVaultRetry.classifyMessage(reason, accepted));
                }
                break;
            default:
                Pair2 parsed = AuthResponseParser.parseAuthResult(text, (String) payload);

                if (parsed != null) {
                    boolean accept = ((Boolean) parsed.first).booleanValue();
                    String reason =
                        (String) parsed.second;

                    // A refusal whose reason starts with "duplicate:" still counts as success,
                    // because the relay already holds the event.
                    sink.complete(
                        Boolean.valueOf(
                            accept || StringAffixes.startsWith(reason, "duplicate:", false)));
                }
                break;
        }
    }

    @Override
    public final void onResult(SocketSession socket, HttpRequest2 notify) {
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
