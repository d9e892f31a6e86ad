/*
 * A kind-10030 emoji library event as EmojiListLoader.fetchEmojiLibrary reads it: its own custom
 * emoji (the "emoji" tags) and the coordinates of the emoji sets it lists (the "a" tags, in tag
 * order, without duplicates).
 */
package unnamed

import com.jaldafen.service.CustomEmoji

data class ParsedLibrary(
    @JvmField val emoji: List<CustomEmoji>,
    @JvmField val setRefs: List<String>,
)
