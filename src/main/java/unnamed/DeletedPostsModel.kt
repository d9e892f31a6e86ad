/*
 * A Recently Deleted model that republishes one kept copy at a time: SuspendTask3's kind 27
 * restores the copy in [pending] through UndeleteService.restorePost with [service], the kept-copy
 * store [keys] and the feed [store], then clears [pending] and puts the outcome's text in
 * [message] ("Posted again." or why it could not be posted again).
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference

interface DeletedPostsModel {
    val service: NostrService
    val keys: NotificationHelper
    val store: FeedRepository
    val pending: AtomicReference<Any?>
    val message: MutableState<Any?>
}
