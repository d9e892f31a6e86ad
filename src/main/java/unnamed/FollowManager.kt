/*
 * The owner's follow list as the relay settings and the composer see it, and the notices about
 * waiting posts. follows is the feed repository's list of followed authors (the owner's kind 3
 * list), which RelayConfigViewModel shows as followsFlow; notifier is the app's toast manager,
 * through which BackgroundTaskLambda 22 tells that a waiting post was sent. The service graph
 * builds it (ComponentFactory 54). No file held it; it is written from its callers.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.StateFlow

class FollowManager(
    @JvmField val context: Context,
    @JvmField val config: ConfigStore2,
    @JvmField val blossomService: BlossomService,
    @JvmField val service: NostrService,
    @JvmField val feedRepository: FeedRepository,
    @JvmField val notifier: ToastManager,
) {
    /** The followed authors' pubkeys. */
    @JvmField val follows: StateFlow<List<String>> = feedRepository.feedAuthorsFlow
}
