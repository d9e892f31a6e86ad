/*
 * A group of one-argument lambdas that composables remember (kind picks the body). 4: a live
 * stream card's semantics (LiveStreamViews): who streams, what, and whether it is on air. 7: the 3D
 * object canvas' semantics (ObjectPreviewKt.ObjectCanvas): its summary, and on the hero canvas two
 * actions that turn the object by 30 degrees ([third] is its tilt). 8: a trust path row's
 * semantics (TrustPathView): its label, and on an expandable row a click that opens the details
 * dialog ([third] is the dialog flag, set as the row's own click sets it).
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import com.jaldafen.data.model.LiveStream

class RelayLookupStep(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            4 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val onAir = first as Boolean
                val stream = second as LiveStream
                val name = third as String
                receiver.contentDescription = listOfNotNull(
                    if (onAir) "Live now" else "Not live",
                    stream.title?.takeIf { it.isNotBlank() },
                    "by $name",
                ).joinToString(", ")
            }
            7 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = first as String
                if (second as Boolean) {
                    val tilt = third as MutableFloatState
                    // A sixth of a half turn (30 degrees, 0.5235988 rad) each way.
                    receiver.customActions = listOf(
                        CustomAccessibilityAction("Turn left") { tilt.floatValue -= 0.5235988f; true },
                        CustomAccessibilityAction("Turn right") { tilt.floatValue += 0.5235988f; true },
                    )
                }
            }
            8 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = first as String
                if (second as Boolean) {
                    @Suppress("UNCHECKED_CAST")
                    val dialogShown = third as MutableState<Boolean>
                    receiver.onClick { dialogShown.value = true; true }
                }
            }
            else -> throw IllegalStateException("RelayLookupStep: no body for kind $kind")
        }
        return Unit
    }
}
