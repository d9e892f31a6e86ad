/*
 * A section of the emoji picker as EmojiListBuilder builds it: its kind, its title, its picks, and
 * for a pack the pick shown on its tab.
 */
package unnamed

import com.jaldafen.data.local.ReactionPick

enum class SectionKind { UNICODE, RECENT, YOURS, PACK }

data class PickerSection(
    @JvmField val kind: SectionKind,
    @JvmField val title: String,
    @JvmField val picks: List<ReactionPick>,
    @JvmField val thumb: ReactionPick?,
)
