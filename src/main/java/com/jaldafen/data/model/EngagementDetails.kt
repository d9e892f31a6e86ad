/*
 * Who engaged with one note, as the note card, the thread view and the engagement section read it:
 * the reactions, the zap receipts and the reposts, each as its own detail list. A note with no
 * details yet has three empty lists.
 */
package com.jaldafen.data.model

data class EngagementDetails(
    val reactions: List<ReactionDetail> = emptyList(),
    val zaps: List<ZapDetail> = emptyList(),
    val reposts: List<RepostDetail> = emptyList()
)
