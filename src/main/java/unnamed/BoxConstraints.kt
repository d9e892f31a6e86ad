/*
 * Forwarder for Java callers of foundation's BoxWithConstraintsScope: its maxWidth getter's JVM
 * name is mangled (it returns a Dp), so Java reads it here as the Dp's Float.
 */
@file:JvmName("BoxConstraints")

package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** [scope]'s maxWidth in dp, as a Float. */
fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

/** [scope]'s maxHeight in dp, as a Float. */
fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
