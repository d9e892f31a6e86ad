/*
 * A kind-9734 zap request as ZapRequestParser reads it: who asked for the zap (pubkey), the
 * zapped pubkey and event (the "p" and "e" tags), the message, the trimmed request text, and
 * whether it was sent anonymously (an "anon" tag). ZapRequestParser is its companion, and json
 * the Json it parses requests with.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class TxMeta {
    public static final ZapRequestParser Companion = new ZapRequestParser();
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    public final String pubkey;
    public final String recipient;
    public final String eventId;
    public final String message;
    public final String raw;
    public final boolean anonymous;

    public TxMeta(String pubkey, String recipient, String eventId, String message, String raw, boolean anonymous) {
        this.pubkey = pubkey;
        this.recipient = recipient;
        this.eventId = eventId;
        this.message = message;
        this.raw = raw;
        this.anonymous = anonymous;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TxMeta)) return false;
        TxMeta that = (TxMeta) other;
        return anonymous == that.anonymous && pubkey.equals(that.pubkey) && Objects.equals(recipient, that.recipient)
            && Objects.equals(eventId, that.eventId) && Objects.equals(message, that.message) && Objects.equals(raw, that.raw);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pubkey, recipient, eventId, message, raw, anonymous);
    }

    @Override
    public String toString() {
        return "TxMeta(pubkey=" + pubkey + ", recipient=" + recipient + ", eventId=" + eventId + ", message=" + message
            + ", raw=" + raw + ", anonymous=" + anonymous + ")";
    }
}
