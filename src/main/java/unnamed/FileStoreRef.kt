/*
 * The media file store the live stream view model is handed (ComponentFactory 63): the config
 * store, the relay hub, the Blossom service and the media cache it works with. The view model only
 * keeps it; nothing in the core calls a member of it yet. No file held it.
 */
package unnamed

class FileStoreRef(
    @JvmField val config: ConfigStore2,
    @JvmField val service: NostrService,
    @JvmField val blossomService: BlossomService,
    @JvmField val mediaCache: MediaCacheService,
)
