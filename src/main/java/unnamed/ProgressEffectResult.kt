/*
 * The disposal of ProgressTransform's effects (its cases 0 and the default, told apart by tag):
 * when the tracked target leaves the composition, its visible share is dropped from
 * ProgressRegistry, as it is when laid out with nothing visible. No file tells the two cases apart
 * further, so both drop the share.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

class ProgressEffectResult(
    private val target: ProgressTarget,
    @Suppress("unused") private val tag: Byte,
) : DisposableEffectResult {
    override fun dispose() {
        ProgressRegistry.fractions.remove(target)
    }
}
