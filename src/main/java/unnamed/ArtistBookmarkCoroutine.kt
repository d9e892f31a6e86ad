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
    artistId: TagKey,
    bookmark: Boolean,
    userNpub: String,
    autoSigner: Boolean,
    callback: (String) -> Unit
) {
    val notify: suspend (String) -> Unit = { message -> callback(message) }

    val result = publishBookmark(pool, artistId, bookmark, userNpub, autoSigner)
    // This runs whatever the result, so a failed publish also removes the artist from
    // privateTagsState.
    privateTagsState.update { it - artistId }

    when (result) {
        is BookmarkPublished -> {
            // The list event, fetch time and list refresh are applied only if the account has not
            // changed; the message is sent either way.
            if (appState.accounts.activeNpub.value == userNpub && result.event.pubkey == userNpub) {
                listEventState.value = result.event
                lastFetchTime = System.currentTimeMillis()
                refreshLists()
            }
            notify(if (bookmark) "Bookmarked" else "Bookmark removed")
        }

        is BookmarkUpdated -> {
            // Only cache it as current if the user hasn't switched accounts meanwhile.
            if (result.event != null &&
                appState.accounts.activeNpub.value == userNpub &&
                result.event.pubkey == userNpub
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
