/*
 * Effects of VaultUiKt2.VaultScreen on the activity feed's view model, by kind. 15: the page shown
 * (null while the screen is paused or the overlay is open) has no new items left in the relay
 * service's marks, and the activity page reads again when shown. 14: the followers snapshot's
 * followers inside the web become the feed's follow lines (VaultActivityRepository.followActivity),
 * and a change asks for a refresh. No file held it; written from those callers.
 */
package unnamed

import androidx.compose.runtime.State
import com.jaldafen.data.model.FollowerSnapshot
import com.jaldafen.data.model.VaultActivity
import com.jaldafen.data.model.VaultMode
import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ActivityEffectLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : VaultScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        when (kind.toInt()) {
            15 -> {
                val mode = first as VaultMode? ?: return
                val model = second as VaultActivityRepository
                val marks = RelayForegroundService.newItemModes
                if (mode in marks.value) marks.value = marks.value - mode
                if (mode == VaultMode.ACTIVITY) model.requestRefresh()
            }
            else -> {
                val model = first as VaultActivityRepository
                val snapshot = (second as State<*>).value as FollowerSnapshot? ?: return
                val follows = snapshot.followers.orEmpty().filter { !it.outside }.map { VaultActivity.Follow(it.pubkey, it.followedAt) }
                if (follows != model.followActivity) {
                    model.followActivity = follows
                    model.requestRefresh()
                }
            }
        }
    }
}
