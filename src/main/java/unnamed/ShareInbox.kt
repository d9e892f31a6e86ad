/*
 * The app side of the share portal's queue: the portal writes each share as a draft into
 * share_queue (VaultTaskLambda kind 5), and the app claims them. claim runs BackgroundTaskCoroutine
 * kind 3 off the main thread: the queued drafts are moved into share_claimed (an unreadable one is
 * deleted), queue attachments left without a draft for an hour are removed, and every claimed
 * draft is loaded, oldest first. MainActivity claims them when it is opened on the portal's
 * "Open app" link, jaldafen://shareportal (SharePortalAction 0).
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class ShareInbox(@JvmField val store: DraftStore2) {

    /** The claimed drafts as the last claim loaded them, oldest first. */
    val drafts: MutableStateFlow<List<AccountKey>> = MutableStateFlow(emptyList())

    /** Claims the queued drafts and returns every claimed one (also kept in [drafts]). */
    suspend fun claim(): List<AccountKey> {
        val loaded = withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            val run = BackgroundTaskCoroutine(this@ShareInbox, null, 3.toByte()) as suspend CoroutineScope.() -> Any?
            @Suppress("UNCHECKED_CAST")
            run(this) as List<AccountKey>
        }
        drafts.value = loaded
        return loaded
    }

    companion object {
        /** Kind 3's order: by createdAt, the oldest first. */
        @JvmField
        val OLDEST_FIRST: Comparator<AccountKey> = compareBy { it.createdAt }

        /** Whether [uri] is the share portal's "Open app" link, jaldafen://shareportal. */
        @JvmStatic
        fun isShareLink(uri: Uri?): Boolean = uri != null && uri.scheme == "jaldafen" && uri.host == "shareportal"
    }
}
