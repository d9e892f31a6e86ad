package unnamed

import com.jaldafen.service.`EmojiListRepository$EmojiSet`
import com.jaldafen.service.NostrEvent

/** An emoji set (kind 30030) with the newest event that carried it. */
data class EmojiSetWithEvent(val set: `EmojiListRepository$EmojiSet`, val event: NostrEvent)
