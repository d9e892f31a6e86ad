/*
 * ComponentFactory kind 37, from the graph's ConfigStore2, BlossomService and app scope. No file
 * held it; written from the kind's constructor. Its sync shows only in its frame (SyncContinuation),
 * which no file shows the body of.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SyncCoordinator(
    @JvmField val configStore: ConfigStore2,
    @JvmField val blossomService: BlossomService,
    @JvmField val scope: CoroutineScope,
)
