/*
 * Holds three suspend actions that share one set of constructor values. The first writes a value
 * into a data store inside a named background section. The second switches the account and may
 * navigate. The third connects to relays through the media cache. The enabled flag feeds all
 * three: it goes to the write block, gates navigation and marks the relay connection as
 * restricted.
 */
package unnamed

class ProfileWriteCoroutine(
    private val source: ConfigStore2,
    private val key: String,
    private val enabled: Boolean,
    private val profileId: String?,
    private val callback: AppRouter,
) {
    suspend fun writeData(cursor: Cursor2, holder: DataStoreHolder, writer: WriteRequest, value: Any?) {
        // The write runs inside a section named DataStore.writeData with no parent, and the value
        // argument becomes the block's key.
        BackgroundModifiers.runSection(
            name = "DataStore.writeData",
            parent = null,
            block = WriteDataCoroutine(
                cursor = cursor,
                holder = holder,
                writer = writer,
                key = value,
                enabled = enabled,
                parent = null,
            ),
        )
    }

    /** Switches to [key] and, when enabled, opens the profile route of [profileId]. */
    suspend fun switchAndNavigate() {
        source.switchAccount(key)
        if (enabled && profileId != null) {
            callback.navigate(
                destination = ConfigureLambda(13),
                route = "profile/" + profileId,
            )
        }
    }

    suspend fun connect(
        cache: MediaCacheService,
        relayKey: String,
        relays: Collection<String>,
    ): Any? {
        // author stays null when profileId is null; otherwise it pairs the id with a list copy of
        // relays.
        val author = profileId?.let { Pair2(it, relays.toList()) }
        return cache.connectRelay(
            authKey = relayKey,
            kinds = MediaCacheService.allowedKinds,
            author = author,
            restricted = enabled,
        )
    }
}
