/*
 * The size callback of AppIcons.ActionPanel (the zoomable panel): onSizeChanged hands it the
 * panel's measured size, which it stores in the size state as it comes (an IntSize), the form
 * that calculateBoundedOffset and the gesture handlers read. The kind byte is the tag its one
 * caller passes; it does not change what is stored.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class StateUpdateCallback(
    @JvmField val size: MutableState<IntSize>,
    @JvmField val kind: Byte,
) : (IntSize) -> Unit {
    override fun invoke(measured: IntSize) {
        size.value = measured
    }
}
