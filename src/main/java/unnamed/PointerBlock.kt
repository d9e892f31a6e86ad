/*
 * The accent picker's brightness slider's pointer handler (ColorPickerContent variant 0, kind 1):
 * once the slider (inside it) has seen a pointer change, the change is consumed, so the scrolling
 * column around the picker doesn't take the slider's drags. Other kinds of this merged class are in
 * no built file. No file held it; written from that caller.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerBlock(@JvmField val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        require(kind.toInt() == 1) { "PointerBlock kind $kind is in no built file" }
        awaitPointerEventScope {
            while (true) {
                awaitPointerEvent(PointerEventPass.Main).changes.forEach { it.consume() }
            }
        }
    }
}
