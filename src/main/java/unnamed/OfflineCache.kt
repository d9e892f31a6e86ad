/*
 * The upload source the live stream view model is handed (ComponentFactory 79): the Blossom
 * service, the relay hub and the context. The view model only keeps it; nothing in the core calls
 * a member of it yet. No file held it.
 */
package unnamed

import android.content.Context

class OfflineCache(
    @JvmField val blossomService: BlossomService,
    @JvmField val service: NostrService,
    @JvmField val context: Context,
)
