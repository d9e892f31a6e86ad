package com.jaldafen.data.model

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * One page of the web-of-trust newcomers as the Haven bridge reports them. No file reads a field of
 * it, so the payload is kept as the JSON object the bridge gives.
 */
data class WotNewcomers(val payload: JsonObject) {
    companion object {
        /** The newcomers in [text], or null when there are none or the text isn't a JSON object. */
        fun parse(text: String?): WotNewcomers? =
            text?.let { runCatching { Json.parseToJsonElement(it) as? JsonObject }.getOrNull() }?.let(::WotNewcomers)
    }
}
