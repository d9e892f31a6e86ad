/*
 * The static side of the like/unlike engagement model, of which the built files call only parse.
 * Nothing in the files says what parse reads; this takes the plainest form its name and String
 * argument imply: the text parsed as JSON into its element.
 * The like/react lambdas (called by PostEngagementInvoker under their JVM names) each take an
 * EngagementEvent and a ledger and give the ledger with that event's note id added to or removed
 * from likes, or its reaction emoji put into or taken out of reactions.
 */
package com.jaldafen.data.model

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

object PostEngagementQuery {
    @JvmStatic
    fun parse(text: String): JsonElement = Json.parseToJsonElement(text)

    @JvmStatic
    @JvmName("likeEvent\$lambda\$16")
    fun likeEventLambda(event: EngagementEvent, ledger: EngagementLedger): EngagementLedger =
        ledger.copy(likes = ledger.likes + event.noteId)

    @JvmStatic
    @JvmName("unlikeEvent\$lambda\$14")
    fun unlikeEventLambda(event: EngagementEvent, ledger: EngagementLedger): EngagementLedger =
        ledger.copy(likes = ledger.likes - event.noteId)

    @JvmStatic
    @JvmName("reactEvent\$lambda\$10")
    fun reactEventLambda(event: EngagementEvent, ledger: EngagementLedger): EngagementLedger =
        ledger.copy(reactions = ledger.reactions + (event.noteId to (event.emoji ?: "+")))

    @JvmStatic
    @JvmName("unreactEvent\$lambda\$13")
    fun unreactEventLambda(event: EngagementEvent, ledger: EngagementLedger): EngagementLedger =
        ledger.copy(reactions = ledger.reactions - event.noteId)
}
