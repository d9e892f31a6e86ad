/*
 * The icon of a reaction picker choice without an emoji (ComposerItemRenderer kind 1): its own
 * icon, or the smiley.
 */
@file:JvmName("nm0")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEmotions
import androidx.compose.ui.graphics.vector.ImageVector

fun I(option: ReactionOption): ImageVector = option.icon ?: Icons.Filled.EmojiEmotions
