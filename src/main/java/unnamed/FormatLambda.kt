/*
 * Formats one emoji group of a thread row for the reaction badge's label
 * (EngagementComposables: "Reactions: " followed by every group, joined with ", "): the emoji, a
 * space and how many reacted with it, e.g. "🔥 3". The kind byte only tells apart the places that
 * build one.
 */
package unnamed

import com.jaldafen.data.model.EngagementSummary

class FormatLambda(@JvmField val kind: Byte) : (EngagementSummary.EmojiGroup) -> CharSequence {
    override fun invoke(group: EngagementSummary.EmojiGroup): CharSequence = "${group.emoji} ${group.count}"
}
