/*
 * A note's engagement as the note card, the thread view and the engagement section show it: the
 * reactions grouped by emoji (most given first), the zaps' count and sats, and the repost count,
 * with the short texts the chips show. The note card groups its reaction details (or shows its
 * reaction count as hearts); the thread's engagement section takes one ThreadRow of the details.
 */
package com.jaldafen.data.model

import com.jaldafen.service.CustomEmoji
import java.util.Locale

object EngagementSummary {

    /** One emoji and how many reactions gave it; custom is the NIP-30 image when the emoji names one. */
    data class EmojiGroup(
        val emoji: String,
        val count: Int,
        val custom: CustomEmoji? = null
    )

    /**
     * The thread view's engagement row: the emoji groups, the zaps' count and total sats, the
     * reposts. light is the theme flag the section read when it built the row (the counts don't
     * depend on it; it keeps rows built under different themes apart).
     */
    data class ThreadRow(
        val emojiGroups: List<EmojiGroup>,
        val zapCount: Int,
        val zapSats: Long,
        val reposts: Int,
        val light: Boolean
    ) {
        /** Nothing to show: no reactions, no zaps and no reposts. */
        fun isEmpty(): Boolean = emojiGroups.isEmpty() && zapCount == 0 && reposts == 0
    }

    /**
     * Groups reactions by the emoji shown (a custom emoji by its shortcode and image), counting
     * each; the most given come first, ties in the order first seen.
     */
    fun groupReactions(reactions: List<ReactionDetail>): List<EmojiGroup> {
        val groups = LinkedHashMap<Pair<String, String?>, EmojiGroup>()
        for (reaction in reactions) {
            val key = reaction.emoji to reaction.customEmoji?.url
            val group = groups[key]
            groups[key] = if (group == null) {
                EmojiGroup(reaction.emoji, 1, reaction.customEmoji)
            } else {
                group.copy(count = group.count + 1)
            }
        }
        return groups.values.sortedByDescending { it.count }
    }

    /** The engagement section's row of one note's details. */
    fun threadRow(details: EngagementDetails, light: Boolean): ThreadRow =
        ThreadRow(
            groupReactions(details.reactions),
            details.zaps.size,
            details.zaps.sumOf { it.amountSats },
            details.reposts.size,
            light
        )

    /** A sats amount in short form: 950 stays "950", 1,234 gives "1.2k", 2,500,000 gives "2.5M". */
    fun satsText(sats: Long): String = when {
        sats >= 1_000_000L -> String.format(Locale.ROOT, "%.1fM", sats / 1E06)
        sats >= 1_000L -> String.format(Locale.ROOT, "%.1fk", sats / 1000.0)
        else -> sats.toString()
    }

    /** The zap chip's text: the count and the short sats amount, e.g. "3, 2.1k". */
    fun zapText(count: Int, sats: Long): String = "$count, ${satsText(sats)}"
}
