/*
 * One zap receipt of a note as the engagement collectors read it: the receipt's id, the zapper's
 * pubkey (from the zap request in its description), the amount in sats and the zap's comment.
 */
package com.jaldafen.data.model

data class ZapDetail(
    val id: String,
    val zapperPubkey: String,
    val amountSats: Long,
    val comment: String
)
