/*
 * The trust path lookup that TrustPathView's resolveTrustPath remembers, one per resolver and
 * scope: [currentPubkey] is the key it works for, [pathFlow] the path found for it (null until
 * found), [job] the running lookup. VaultTaskLambda kind 9 switches it to a new key: it cancels
 * the old job, clears the path and launches SuspendTask3 kind 3 on [scope], which follows
 * [client]'s data and keeps the path for the key up to date.
 */
package unnamed

import com.jaldafen.data.model.TrustPath
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class ProfileSearchState(
    @JvmField val client: TrustGraphResolver,
    @JvmField val scope: CoroutineScope,
) {
    /** The pubkey whose trust path is looked up; null before the first lookup. */
    @JvmField
    var currentPubkey: String? = null

    /** The lookup running for [currentPubkey]; cancelled when the key changes. */
    @JvmField
    var job: Job? = null

    /** The trust path found for [currentPubkey]; null while none is found. */
    @JvmField
    val pathFlow: MutableStateFlow<TrustPath?> = MutableStateFlow(null)
}
