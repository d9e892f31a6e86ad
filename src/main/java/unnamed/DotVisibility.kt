/*
 * With n 0, updateDot signals only when show is true and returns Unit. With any other n it awaits
 * a signal only when show is false, and otherwise returns null.
 */
package unnamed

import com.jaldafen.data.model.VaultDots
import kotlinx.coroutines.CompletableDeferred

suspend fun updateDot(n: Byte, dots: CompletableDeferred<Unit>, show: Boolean): Any? {
    when (n.toInt()) {
        0 -> {
            if (show) {
                dots.complete(Unit)
            }
            return Unit
        }
        else -> {
            if (!show) {
                return dots.await()
            }
            return null
        }
    }
}

fun visibleDots(dots: Set<com.jaldafen.data.model.VaultViewMode>, firstFlag: Boolean, secondFlag: Boolean) = VaultDots.shown(dots, firstFlag, secondFlag)
