/*
 * The result of a DisposableEffect that undoes what the effect attached, held as a pair (the
 * target and what was attached to it). [kind] tells the effects apart: 9 removes the playback
 * listener that ActionDispatchLambda 7 added to the player; 10 removes the observer that
 * ActionDispatchLambda 8 added to the owner's lifecycle. Kinds 7 (the saveable state holder entry,
 * removed when the effect runs) and 12 (a value holder and its link, which the effect attaches
 * nothing for) have nothing left to undo.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player

class PairDisposeAction(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            9 -> (first as Player).removeListener(second as Player.Listener)
            10 -> (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
            else -> {}
        }
    }
}
