/*
 * A :shortcode: in parsed content that resolved to a known custom emoji; the colons and the
 * shortcode are replaced by the emoji itself.
 */
package unnamed

import com.jaldafen.service.CustomEmoji

data class EmojiSegment(@JvmField val emoji: CustomEmoji) : ContentSegment
