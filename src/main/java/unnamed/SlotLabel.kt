/*
 * The DisposableEffect block of FloatingRowLift.floatingRowModifier, keyed on the key that the
 * modifier remembers: when the effect leaves the composition (or its key changes), the key's lift
 * entry is dropped from FloatingRowLift's shared cache, as CacheEntryRemover 0 clears it, so a
 * row that is gone no longer lifts the others. kind is the lambda group's case; 0 is the one used.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class SlotLabel(
    private val key: Any,
    private val kind: Byte,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        scope.onDispose { FloatingRowLift.setLiftFor(key, null) }
}
