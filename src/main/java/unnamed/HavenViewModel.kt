/*
 * The Haven relay screen's view model (RelayActionCoroutine kinds 22, 23 and 24; the relay
 * screens hold it). No file held it; it is written from those bodies: kind 22 marks the screen
 * inactive and then ticks a timestamp every 30 s, kind 23 loads the owner's profile on the IO
 * dispatcher and keeps it only while the owner is still the same account, and kind 24 publishes
 * the Mac sync status and whether Mac sync is on.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.relay.MacSyncStatus
import kotlinx.coroutines.flow.MutableStateFlow

class HavenViewModel(@JvmField val nostrService: NostrService) : ViewModel() {
    /** Whether the screen is active (shown and in front). */
    @JvmField
    val active: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /** The owner's profile; null until it is loaded. */
    @JvmField
    val profile: MutableStateFlow<FeedProfile?> = MutableStateFlow(null)

    /** The Mac sync status last read; null before the first read. */
    @JvmField
    val macSyncStatus: MutableStateFlow<MacSyncStatus?> = MutableStateFlow(null)

    /** Whether Mac sync is on. */
    @JvmField
    val macSyncEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun setActive(value: Boolean) {
        active.value = value
    }
}
