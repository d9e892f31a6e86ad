/*
 * The custom emoji that NoteComposerViewModel.onTextChanged offers for a ":shortcode" being typed:
 * the account's own palette first (its slots, then its recent picks, those with an image), then
 * its emoji library (the single emoji, then each set's emoji). The caller drops repeated
 * shortcodes and keeps the order, so the palette's choice wins.
 */
package unnamed

import com.jaldafen.data.local.`EmojiPalette$State` as PaletteState
import com.jaldafen.data.local.ReactionPick
import com.jaldafen.service.CustomEmoji
import com.jaldafen.service.`EmojiListRepository$EmojiSet` as EmojiSet

object EmojiSupport {
    @JvmStatic
    fun candidates(viewModel: NoteComposerViewModel): ArrayList<CustomEmoji> {
        val result = ArrayList<CustomEmoji>()
        val palette = viewModel.emojiPalette.state.value as PaletteState
        for (pick in palette.slots + palette.recents) {
            (pick as ReactionPick).toCustomEmoji()?.let { result.add(it) }
        }
        val library = viewModel.emojiLoader.library.value
        library.single.forEach { result.add(it as CustomEmoji) }
        for (set in library.sets) {
            (set as EmojiSet).emojis.forEach { result.add(it as CustomEmoji) }
        }
        return result
    }
}
