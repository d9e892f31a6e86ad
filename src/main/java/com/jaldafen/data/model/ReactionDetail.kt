/*
 * One reaction to a note as the engagement collectors read it: the reaction event's id, the
 * reacting pubkey, the emoji shown ("+" and blank contents read as a heart) and the NIP-30 custom
 * emoji that the content names, if any.
 */
package com.jaldafen.data.model

import com.jaldafen.service.CustomEmoji

data class ReactionDetail(
    val id: String,
    val pubkey: String,
    val emoji: String,
    val customEmoji: CustomEmoji?
)
