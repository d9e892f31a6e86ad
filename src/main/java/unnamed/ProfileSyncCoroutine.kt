/*
 * Loads the profiles for a list of pubkeys by calling loadProfiles with the service, state holder
 * and context. Variant 0 calls it even for an empty list and without calling ok first.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that loads the profiles for [pubkeys]. Variants other than 0 skip
 * an empty list and first request the profiles from [service].
 */
class ProfileSyncCoroutine(
    @JvmField val pubkeys: List<String>,
    @JvmField val service: NostrService,
    @JvmField val stateHolder: MutableState<Boolean>,
    @JvmField val context: Context,
    @JvmField val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                loadProfiles(service, stateHolder, context, pubkeys)
            }
            // Variant 1 and every other variant do the same thing: ok, then load, and only for a
            // non-empty list.
            1 -> {
                if (pubkeys.isNotEmpty()) {
                    service.queueProfiles(pubkeys, false)
                    loadProfiles(service, stateHolder, context, pubkeys)
                }
            }
            else -> {
                if (pubkeys.isNotEmpty()) {
                    service.queueProfiles(pubkeys, false)
                    loadProfiles(service, stateHolder, context, pubkeys)
                }
            }
        }
    }
}
