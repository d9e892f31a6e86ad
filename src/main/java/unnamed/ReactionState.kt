/*
 * What the reaction button reads from ReactionComposables.ReactionStateLocal (null while nothing
 * provides it): [reactionsSource], the user's own reaction per event id, which the button follows
 * for its event; [emojiStateFlow], the shared emoji palette whose slots and recents give the quick
 * picks and resolve a ":shortcode:" reaction; [placeholderProvider], the default reaction put first
 * among the quick picks ("+" when it gives null); and [libraryFlow], the custom emoji library that a
 * shortcode is looked up in when the palette does not hold it.
 */
package unnamed

import com.jaldafen.data.local.`EmojiPalette$State` as PaletteState
import com.jaldafen.data.local.`EngagementTracker$MyReaction` as MyReaction
import com.jaldafen.service.`EmojiListRepository$Library` as Library
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ReactionState(
    @JvmField val reactionsSource: MutableStateFlow<Map<String, MyReaction>>?,
    @JvmField val emojiStateFlow: MutableStateFlow<PaletteState>?,
    @JvmField val placeholderProvider: () -> String?,
    @JvmField val libraryFlow: StateFlow<Library>,
)
