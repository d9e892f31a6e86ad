/*
 * The GIF picker's search field label and placeholder (GifPickerContent kind 0 passed them as
 * EffectUtils.SEARCH_LABEL and SEARCH_PLACEHOLDER, names no file held), written plainly.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object GifPickerLabels {
    @JvmField val SEARCH_LABEL: @Composable () -> Unit = { Text("Search GIFs") }
    @JvmField val SEARCH_PLACEHOLDER: @Composable () -> Unit = { Text("cats, dancing, thumbs up…") }
}
