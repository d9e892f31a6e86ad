/*
 * A modifier that applies only under a condition (LazyFactory.mediaTile keeps a video's aspect
 * ratio and lets an image fill its grid cell).
 */
package unnamed

import androidx.compose.ui.Modifier

object ConditionalModifiers {
    /** [modifier] when [condition] holds, the empty Modifier otherwise. */
    @JvmStatic
    fun conditional(modifier: Modifier, condition: Boolean): Modifier = if (condition) modifier else Modifier
}
