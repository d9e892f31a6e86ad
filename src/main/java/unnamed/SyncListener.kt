/*
 * What EmojiCopyManager.startSync asks of the screen that starts it: the emoji sets the user picked
 * to save. No file held it; it is written from that caller.
 */
package unnamed

import com.jaldafen.service.`EmojiListRepository$EmojiSet`

fun interface SyncListener {
    fun selectedSets(): List<`EmojiListRepository$EmojiSet`>
}
