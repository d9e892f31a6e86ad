/*
 * Holds three suspend actions that share one set of constructor values. The first writes a value
 * into a data store inside a named background section. The second switches the account and may
 * navigate. The third connects to relays through the media cache. The enabled flag feeds all
 * three: it goes to the write block, gates navigation and marks the relay connection as
 * restricted.
 */
package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

class ProfileWriteCoroutine(
    private val source: ConfigStore2,
    private val key: String,
    private val enabled: Boolean,
    private val profileId: String?,
    private val callback: NavController,
) {
    // writeData (DataStore's write inside a named background section) waits in ProfileWriteCoroutineWaiting.kt for
    // Cursor2, DataStoreHolder, WriteRequest, BackgroundModifiers and WriteDataCoroutine, names no file holds; no file
    // calls it.

    /** Switches to [key] and, when enabled, opens the profile route of [profileId]. */
    suspend fun switchAndNavigate() {
        source.switchAccount(key)
        if (enabled && profileId != null) {
            @Suppress("UNCHECKED_CAST")
            callback.navigate(
                route = "profile/" + profileId,
                builder = ConfigureLambda(13) as (NavOptionsBuilder) -> Unit,
            )
        }
    }

    // connect (a relay query through the media cache, restricted when enabled) waits in ProfileWriteCoroutineWaiting.kt:
    // its MediaCacheService.connectRelay call names no parameters that method has and no file calls it.
}
