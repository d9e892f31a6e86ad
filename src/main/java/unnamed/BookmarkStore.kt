/*
 * ComponentFactory kind 40, from the application's context, the graph's ConfigStore2 and lazy
 * sources of the NostrService, the FeedRepository and the registry's bookmarkSource (which no file
 * ties to a kind). No file held it; written from the kind's constructor; its context is what
 * DispatchingTask kind 27 opens the "notify_activity" preferences with.
 */
package unnamed

import android.content.Context
import dagger.Lazy

class BookmarkStore(
    @JvmField val context: Context,
    @JvmField val configStore: ConfigStore2,
    @JvmField val nostrService: Lazy<*>,
    @JvmField val feedRepository: Lazy<*>,
    @JvmField val contactList: Lazy<*>,
)
