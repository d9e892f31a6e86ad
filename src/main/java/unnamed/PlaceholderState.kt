/*
 * Whether a media tile's image has loaded (LazyFactory.mediaTile): until it has, Shimmers draws the
 * placeholder under the tile. A snapshot state, so the tile redraws when the image arrives.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class PlaceholderState {
    var loaded by mutableStateOf(false)
}
