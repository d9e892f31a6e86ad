/*
 * The feed's relay repository: it ties the local event store to the relay setup, the Blossom media
 * service and the file store, on the app's scope. No file held it; it is written from its callers
 * (ComponentFactory builds it, FeedController2 holds it, DualWorker reads its event store), with
 * the members that they use.
 */
package unnamed

import android.content.Context
import com.jaldafen.service.RelaySetupController
import kotlinx.coroutines.CoroutineScope

class FeedRepository2(
    @JvmField val context: Context,
    @JvmField val eventStore: EventStore,
    @JvmField val relaySetupController: RelaySetupController,
    @JvmField val blossomService: BlossomService,
    @JvmField val fileStore: FileStore,
    @JvmField val scope: CoroutineScope,
)
