/*
 * Launches each pointer-input routine of a PointerGestureHandler in its own coroutine of the
 * caller's scope. Tracking, press handling and tap detection therefore run side by side and end
 * when that scope is cancelled.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchPointerTracking(handler: PointerGestureHandler, scope: PointerInputScope) =
    launch { handler.trackPointer(scope) }

fun CoroutineScope.launchPressTracking(handler: PointerGestureHandler, scope: PointerInputScope) =
    launch { handler.trackPress(scope) }

fun CoroutineScope.launchTapDetection(handler: PointerGestureHandler, scope: PointerInputScope) =
    launch { scope.detectTapGestures(onTap = { offset -> handler.onTap(offset) }) }
