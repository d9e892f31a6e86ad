/*
 * Publishes an artist bookmark change and reports the outcome to a callback, and loads artist
 * details by a cached web fetch or a direct load. bookmarkArtist clears the artist from
 * privateTagsState before branching on the result. A returned list event is cached only while the
 * signing user is still the active account.
 */
package unnamed

import com.jaldafen.data.music.WavlakeArtist
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

suspend fun PrivateListRepository.bookmarkArtist(
    artistId: ListSupplier,
    bookmark: Boolean,
    userNpub: String,
    autoSigner: Boolean,
    callback: (String) -> Unit
) {
    val notify: suspend (String) -> Unit = { message -> callback(message) }

    val result = publishBookmark(relayPool, artistId, bookmark, userNpub, autoSigner)
    // This runs whatever the result, so a failed publish also removes the artist from
    // privateTagsState.
    privateTagsState.update { it - artistId }

    when (result) {
        is BookmarkPublished -> {
            // The list event, fetch time and list refresh are applied only if the account has not
            // changed; the message is sent either way.
            if (settings.ownerNpubFlow.value == userNpub && result.event.pubkey == userNpub) {
                listEventState.value = result.event
                lastFetchTime = System.currentTimeMillis()
                refreshListEvent()
            }
            notify(if (bookmark) "Bookmarked" else "Bookmark removed")
        }

        is BookmarkUpdated -> {
            // Only cache it as current if the user hasn't switched accounts meanwhile.
            if (result.event != null &&
                settings.ownerNpubFlow.value == userNpub &&
                result.event?.pubkey == userNpub
            ) {
                listEventState.value = result.event
            }
            notify(if (bookmark) "Bookmarked" else "Bookmark removed")
        }

        is BookmarkFailed -> {
            // A null reason falls back to the relay message.
            notify("Bookmark not saved: ${result.reason ?: "your relays didn't answer"}")
        }
    }
}

/**
 * bookmarkArtist's publish: adds [artist]'s tag to ([bookmark]) or removes it from the newest
 * bookmark list (kind 10003) of [userNpub] on the user's relays, keeping the other tags and the
 * encrypted content, and signs it one second newer ([useOwnerKey]: the local key signs, as
 * RelayListPublisher.checkAccountMatch told the caller) and sends it (NostrService.handleEvent). BookmarkUpdated with the newest list when
 * it already reads so, BookmarkPublished with the signed list, BookmarkFailed when the signer or
 * the relays failed (its message, or null when none answered).
 */
suspend fun publishBookmark(
    pool: NostrService,
    artist: ListSupplier,
    bookmark: Boolean,
    userNpub: String,
    useOwnerKey: Boolean,
): Any = try {
    @Suppress("UNCHECKED_CAST")
    val tag = artist.items as List<String>
    val newest = pool.sendRequestWithOptions(10003, userNpub, RelayListPublisher.collectRelays(pool)).event
    val tags = newest?.tags ?: emptyList()
    val kept = tags.filterNot { it == tag }
    val updated = if (bookmark) kept + listOf(tag) else kept
    if (newest != null && updated == tags) {
        BookmarkUpdated(newest)
    } else {
        val signed = pool.sendPostEvent(10003, newest?.content ?: "", updated, useOwnerKey, null, false,
            if (newest != null) newest.createdAt + 1 else 0L)
        // The signed list is sent to the relays (sendPostEvent only signs it).
        if (signed != null) BookmarkPublished(signed).also { pool.handleEvent(signed, null) } else BookmarkFailed("your signer didn't answer")
    }
} catch (e: kotlinx.coroutines.CancellationException) {
    throw e
} catch (e: Exception) {
    BookmarkFailed(e.message)
}

/**
 * The mutex lets only one artist load run at a time.
 */
suspend fun fetchArtist(mutex: Mutex, useAuth: Boolean, artistId: String): WavlakeArtist? = mutex.withLock {
    if (useAuth) {
        // The cache lifetime is one day: 24 * 60 * 60 * 1000 = 86,400,000 ms.
        StateOwner.cachedGet(
            "https://wavlake.com/api/v1/content/artist/${artistId}",
            24 * 60 * 60 * 1000L
        ) { json -> StateOwner.artistFromJson(json, artistId)?.first }?.value
    } else {
        // Any exception from loadArtist becomes null.
        runCatching { StateOwner.requestArtist(artistId).first }.getOrNull()
    }
}
