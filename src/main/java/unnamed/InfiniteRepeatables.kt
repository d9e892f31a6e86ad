/*
 * Forwarder for Java callers of compose-animation's infiniteRepeatable(animation, repeatMode): the
 * two-argument JVM overload is hidden and the full one takes its StartOffset as a value class
 * (infiniteRepeatable-9IiC70o), so the Compose compiler's output in Java calls this, with the
 * library's default start offset.
 */
@file:JvmName("InfiniteRepeatables")

package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode

fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
    androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)
