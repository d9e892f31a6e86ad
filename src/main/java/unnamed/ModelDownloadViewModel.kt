/*
 * The model download's settings view model, with the one member that BackgroundTaskCoroutine2's last
 * kind (29) calls: onUrlChanged keeps the download address that the user typed. No file held it;
 * written from that caller.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ModelDownloadViewModel : ViewModel() {
    private val url = MutableStateFlow("")

    /** The download address as typed. */
    val urlState: StateFlow<String> = url.asStateFlow()

    fun onUrlChanged(value: String) {
        url.value = value
    }
}
