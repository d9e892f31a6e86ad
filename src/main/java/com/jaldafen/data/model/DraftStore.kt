/*
 * The content of drafts.json: the drafts and the ids that the drafts service tracks with them
 * (DraftService.trackedIds, kept as pendingDeletes). BackgroundTaskContinuation case 23 writes it
 * through the service's Json; SerializerFactory hands out its two child serializers
 * (draftsSerializer, pendingDeletesSerializer) in field order.
 */
package com.jaldafen.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class DraftStore(
    val drafts: List<Draft> = emptyList(),
    val pendingDeletes: List<String> = emptyList(),
) {
    companion object {
        /** The serializer of [drafts]. */
        @JvmStatic
        fun draftsSerializer(): KSerializer<List<Draft>> = ListSerializer(Draft.serializer())

        /** The serializer of [pendingDeletes]. */
        @JvmStatic
        fun pendingDeletesSerializer(): KSerializer<List<String>> = ListSerializer(String.serializer())
    }
}
