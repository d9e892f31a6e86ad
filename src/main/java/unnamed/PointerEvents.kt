/* Pointer-event checks shared by the pointer-input routines. */
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent

/** True when no pointer of [event] is pressed. */
internal fun allPointersUp(event: PointerEvent): Boolean = event.changes.none { it.pressed }
