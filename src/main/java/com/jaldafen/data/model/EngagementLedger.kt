/*
 * One profile's engagement ledger, as SearchHistory keeps the ledgers by profile key and reads
 * them from engagement_ledgers.json: the ids of the notes that the engagement counted covers, by
 * kind (likes, reactions with their emoji, zaps, reposts and replies), and when the ledger was
 * last checked against the relays (null until it is; RecordComparator 28 puts the latest checked
 * first). PostEngagementQuery's like/react lambdas take and give it. The element serializers of
 * its five collections are also handed out one by one (SerializerFactory2 cases 7 to 11). No file
 * held it; it is written from those callers.
 */
package com.jaldafen.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class EngagementLedger(
    val likes: Set<String> = emptySet(),
    val reactions: Map<String, String> = emptyMap(),
    val zaps: Set<String> = emptySet(),
    val reposts: Set<String> = emptySet(),
    val replies: Set<String> = emptySet(),
    val checkedAt: Long? = null,
) {
    companion object {
        @JvmStatic
        fun firstFieldSerializer(): KSerializer<Set<String>> = SetSerializer(String.serializer())

        @JvmStatic
        fun secondFieldSerializer(): KSerializer<Map<String, String>> =
            MapSerializer(String.serializer(), String.serializer())

        @JvmStatic
        fun thirdFieldSerializer(): KSerializer<Set<String>> = SetSerializer(String.serializer())

        @JvmStatic
        fun fourthFieldSerializer(): KSerializer<Set<String>> = SetSerializer(String.serializer())

        @JvmStatic
        fun fifthFieldSerializer(): KSerializer<Set<String>> = SetSerializer(String.serializer())
    }
}
