/*
 * Forwarder for Java callers of foundation's detectTapGestures with only onTap given: Java can't
 * reach its synthetic $default form, so this passes the library's own defaults for the rest.
 */
@file:JvmName("TapDetectors")

package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** [scope].detectTapGestures(onTap = [onTap]). */
suspend fun detectTapGestures(scope: PointerInputScope, onTap: (Offset) -> Unit) = scope.detectTapGestures(onTap = onTap)

/** [scope].size as its packed Long (width high, height low); PointerInputScope.getSize is mangled for Java. */
fun sizeOf(scope: PointerInputScope): Long = scope.size.packedValue
