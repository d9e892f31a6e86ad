/*
 * The placeholder under a media tile while its image loads (LazyFactory.mediaTile): [apply] lays
 * the surface-variant colour under [modifier] while [visible] holds and [placeholder] has not
 * loaded, and gives [modifier] back unchanged otherwise. The tile passes visible false for videos,
 * whose frame comes later. The composer and masks are those of the Compose call it stands in.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object Shimmers {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun apply(modifier: Modifier, placeholder: PlaceholderState, visible: Boolean, composer: Composer, changed: Int, defaults: Int): Modifier =
        if (visible && !placeholder.loaded) modifier.background(Color(AppColors.surfaceVariant().toULong())) else modifier
}
