/* The live stream the app is showing in its live stream sheet, if any; show puts one up. */
package unnamed

import com.jaldafen.data.model.LiveStream
import kotlinx.coroutines.flow.MutableStateFlow

object StreamNotifier {
    @JvmField val currentStream = MutableStateFlow<LiveStream?>(null)

    @JvmStatic
    fun show(stream: LiveStream) {
        currentStream.value = stream
    }
}
