/*
 * One direct message as a conversation keeps it: the event id, the plaintext, created_at in
 * seconds, the sender's hex pubkey, whether we sent it, and whether it came over NIP-04 (the
 * bubble shows a "NIP-04" badge). An outgoing send carries a send state (SENDING or FAILED; null
 * once a relay took it), the reason shown when it failed, and the plaintext kept for a retry;
 * all three default to null, so an incoming message is made from the first six. DMConversation
 * stores the messages as JSON, hence @Serializable; the fields are plain JVM fields, as the
 * program's Java callers read them.
 */
package com.jaldafen.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.DMSendState

@Serializable
data class DMMessage(
    @JvmField val id: String,
    @JvmField val content: String,
    /** Seconds, like the event's created_at. */
    @JvmField val createdAt: Long,
    @JvmField val senderPubkey: String,
    @JvmField val outgoing: Boolean,
    @JvmField val isNip04: Boolean,
    @JvmField @Serializable(with = SendStateSerializer::class) val status: DMSendState? = null,
    @JvmField val failureReason: String? = null,
    /** What a retry sends again; dropped once the send state clears. */
    @JvmField val retryData: String? = null,
    /** Whether the user has seen this message in its conversation. */
    @JvmField val isRead: Boolean = false,
)

/** The send state goes through DMSendState's own serializer, the one its companion hands out. */
@Suppress("UNCHECKED_CAST")
internal object SendStateSerializer :
    KSerializer<DMSendState> by (DMSendState.Companion.serializer() as KSerializer<DMSendState>)
