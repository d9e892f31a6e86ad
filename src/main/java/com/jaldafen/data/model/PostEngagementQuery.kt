/*
 * The static side of the like/unlike engagement model, of which the built files call only parse.
 * Nothing in the files says what parse reads; this takes the plainest form its name and String
 * argument imply: the text parsed as JSON into its element.
 */
package com.jaldafen.data.model

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

object PostEngagementQuery {
    @JvmStatic
    fun parse(text: String): JsonElement = Json.parseToJsonElement(text)
}
