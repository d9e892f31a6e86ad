/*
 * The check EmojiCopyManager.saveEmojiSets runs on a parsed emoji set (kind 30030) before it hands
 * the event on to be stored. No file held it; it is written from that caller.
 */
package unnamed

import com.jaldafen.service.`EmojiListRepository$EmojiSet`

object EmojiSetValidator {
    /** A set is worth storing when it has an address and at least one emoji. */
    @JvmStatic
    fun isValid(set: `EmojiListRepository$EmojiSet`): Boolean = set.address.isNotEmpty() && set.emojis.isNotEmpty()
}
