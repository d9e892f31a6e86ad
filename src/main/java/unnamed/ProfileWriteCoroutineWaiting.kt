/*
 * ProfileWriteCoroutine's writeData and connect kept out of the build with their lines unchanged: writeData waits for
 * Cursor2, DataStoreHolder, WriteRequest, BackgroundModifiers and WriteDataCoroutine (names no file holds), connect for a
 * MediaCacheService.connectRelay that takes its named arguments; no file calls either. This file is in no build list.
 */
package unnamed

private class ProfileWriteCoroutineWaiting(
    private val enabled: Boolean,
    private val profileId: String?,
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
