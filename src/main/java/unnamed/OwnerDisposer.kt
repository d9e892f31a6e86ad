/*
 * Disposal of a scoped view-model owner (GlanceAppWidgetSupport.ownerScope): when the effect
 * leaves the composition, or a new owner replaces this one, the owner's view models are cleared
 * with its store. mode is the lambda group's tag, kept as the caller passes it.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class OwnerDisposer(private val owner: PaneViewModelHolder, private val mode: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                owner.store.clear()
            }
        }
}
