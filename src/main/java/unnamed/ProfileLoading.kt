/*
 * loadProfiles, which ProfileSyncCoroutine runs for a list of pubkeys (after asking the service for
 * their profiles, in its variants other than 0). No file held it; it is written from that caller
 * and ProfilePictureLoader beside it: the profiles' pictures are loaded into the image caches as
 * their URLs arrive (about 20 seconds, once a second), then [loaded] is set.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Loads [pubkeys]' profile pictures as their profiles arrive, then sets [loaded] to true. */
suspend fun loadProfiles(service: NostrService, loaded: MutableState<Boolean>, context: Context, pubkeys: List<String>) {
    coroutineScope {
        loadProfilePictures(pubkeys, service, MutableStateFlow(emptySet()), context.applicationContext, this)
    }
    loaded.value = true
}
