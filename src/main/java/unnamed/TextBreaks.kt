/*
 * The character breaks that compose-foundation's text fields step by, done through public API
 * (foundation's own helpers are internal): emoji2's EmojiCompat where it is configured and has
 * loaded, else java.text's character BreakIterator.
 */
@file:JvmName("TextBreaks")

package unnamed

import androidx.emoji2.text.EmojiCompat
import java.text.BreakIterator

/** EmojiCompat when it is configured and its metadata has loaded, else null. */
fun emojiSupportIfLoaded(): EmojiCompat? =
    if (EmojiCompat.isConfigured()) EmojiCompat.get().takeIf { it.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED } else null

/**
 * The break after [index] in [text]: the end of an emoji that starts there, else the next
 * character boundary; -1 when [index] is at the end.
 */
fun followingBreak(index: Int, text: String): Int {
    val emojiEnd = emojiSupportIfLoaded()?.getEmojiEnd(text, index) ?: -1
    if (emojiEnd != -1) return emojiEnd
    val breaks = BreakIterator.getCharacterInstance()
    breaks.setText(text)
    return breaks.following(index)
}
