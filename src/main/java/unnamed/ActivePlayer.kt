/*
 * The media player that is playing now, one at a time app-wide (ActionDispatchLambda 7 sets it
 * when a player handle attaches): the player, whether another handle was attached before it, and
 * the callback that tells the screen it changed.
 */
package unnamed

import androidx.media3.common.Player

object ActivePlayer {
    @JvmField @Volatile var player: Player? = null
    @JvmField @Volatile var hasPrevious: Boolean = false
    @JvmField @Volatile var onChange: (() -> Unit)? = null
}
