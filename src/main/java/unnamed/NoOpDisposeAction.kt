/*
 * The result of a DisposableEffect that has nothing to undo (ActionDispatchLambda 7 and 8 with no
 * player, 20 after moving the router's observer): disposing it does nothing. [kind] tells the
 * effects apart.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposeAction(@JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
