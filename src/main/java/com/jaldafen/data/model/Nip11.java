/*
 * Helpers for a relay's information document (NIP-11). One turns a websocket relay URL into the
 * matching http or https URL. The other checks whether the document lists search support (NIP-50).
 * A single JSON format is built once and shared by every parse.
 */
package com.jaldafen.data.model;

import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;

public final class Nip11 {
    public static final int $stable = 0;
    public static final Nip11 INSTANCE = new Nip11();
    private static final Json json = JsonKt.Json(Json.Default, Nip11::configureJson);

    private Nip11() {
    }

    public static Unit configureJson(JsonBuilder cacheHeaders) {
        return json$lambda$0(cacheHeaders);
    }

    /**
     * Sets ignoreUnknownKeys on the given JsonBuilder and returns the unit value; configureJson
     * exposes it publicly.
     */
    private static final Unit json$lambda$0(JsonBuilder cacheHeaders) {
        cacheHeaders.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }

    public final String httpUrl(String url) {
        String normalized = StringsKt.trim((CharSequence) url).toString();
        if (StringsKt.startsWith(normalized, "wss://", true)) {
            StringBuilder sb = new StringBuilder("https://");
            String substring = normalized.substring(6);
            sb.append(substring);
            return sb.toString();
        } else if (StringsKt.startsWith(normalized, "ws://", true)) {
            StringBuilder sb2 = new StringBuilder("http://");
            String substring2 = normalized.substring(5);
            sb2.append(substring2);
            return sb2.toString();
        } else {
            return normalized;
        }
    }

    /**
     * Any exception while parsing or reading the document yields false. A missing, non-array or
     * empty supported_nips also yields false.
     */
    public final boolean supportsNip50(String infoDocument) {
        try {
            JsonElement supported = JsonElementKt.getJsonObject(json.parseToJsonElement(infoDocument)).get("supported_nips");
            JsonArray array = supported instanceof JsonArray ? (JsonArray) supported : null;
            if (array != null && !array.isEmpty()) {
                // NIP numbers may be listed as numbers or as strings
                for (JsonElement element : (List<JsonElement>) array) {
                    JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(element);
                    Integer number = JsonElementKt.getIntOrNull(primitive);
                    if (number != null && number.intValue() == 50) {
                        return true;
                    }
                    String text = primitive instanceof JsonNull ? null : primitive.getContent();
                    // Strings are trimmed first, so " 50 " matches as well as the number 50.
                    if (Intrinsics.areEqual(text != null ? StringsKt.trim((CharSequence) text).toString() : null, "50")) {
                        return true;
                    }
                }
                return false;
            }
        } catch (Exception unused) {
        }
        return false;
    }
}
