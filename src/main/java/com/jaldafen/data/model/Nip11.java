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

import unnamed.CacheHeaders;
import unnamed.ConfigureLambda;
import unnamed.JsonAccess;
import unnamed.JsonFormat;
import unnamed.MacCodec;
import unnamed.StringAffixes;
import unnamed.StringUtils;
import unnamed.StringUtils3;
import unnamed.TextNormalizer;
import unnamed.UnitValue;

public final class Nip11 {
    public static final int $stable = 0;
    public static final Nip11 INSTANCE = new Nip11();
    private static final JsonFormat json = MacCodec.createJsonFormat(new ConfigureLambda((byte) 17));

    private Nip11() {
    }

    public static UnitValue configureJson(CacheHeaders cacheHeaders) {
        return json$lambda$0(cacheHeaders);
    }

    /**
     * Sets enabled on the given CacheHeaders and returns the unit value; configureJson exposes it
     * publicly.
     */
    private static final UnitValue json$lambda$0(CacheHeaders cacheHeaders) {
        cacheHeaders.enabled = true;
        return UnitValue.INSTANCE;
    }

    public final String httpUrl(String url) {
        String normalized = TextNormalizer.normalize(url, url);
        if (StringAffixes.startsWith(normalized, "wss://", true)) {
            StringBuilder sb = new StringBuilder("https://");
            String substring = normalized.substring(6);
            sb.append(substring);
            return sb.toString();
        } else if (StringAffixes.startsWith(normalized, "ws://", true)) {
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
            JsonElement supported = JsonAccess.asJsonObject(json.parseElement(infoDocument)).get("supported_nips");
            JsonArray array = supported instanceof JsonArray ? (JsonArray) supported : null;
            if (array != null && !array.content.isEmpty()) {
                // NIP numbers may be listed as numbers or as strings
                for (JsonElement element : (List<JsonElement>) array.content) {
                    JsonPrimitive primitive = JsonAccess.asJsonPrimitive(element);
                    Integer number = JsonAccess.asIntOrNull(primitive);
                    if (number != null && number.intValue() == 50) {
                        return true;
                    }
                    String text = primitive instanceof JsonNull ? null : primitive.getContent();
                    // Strings are trimmed first, so " 50 " matches as well as the number 50.
                    if (StringUtils.areEqual(text != null ? StringUtils3.trim(text).toString() : null, "50")) {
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
