/*
 * Pointer handlers that do nothing with the events they get. CONSUME is the handler of a
 * pointerInput(Unit) that a full-screen layer (the media viewer's backdrop in JaldaFenHelpers2)
 * puts on its root: being hit is all it does, so the taps and drags on the layer stop there and
 * never reach the screen underneath, while the layer's own children still get theirs.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

object NoOpHandlers {
    @JvmField
    val CONSUME: PointerInputEventHandler = PointerInputEventHandler { }
}
