/*
 * A NIP-57 zap receipt (kind 9735) read down to what the vault counts: who sent the zap (the zap
 * request's author), how many sats its invoice carries (null when the amount can't be read) and
 * the note it zaps (null for a zap to the profile).
 */
package com.jaldafen.data.model

data class ParsedZapReceipt(
    val senderPubkey: String,
    val amountSats: Long?,
    val targetNoteId: String?,
)
