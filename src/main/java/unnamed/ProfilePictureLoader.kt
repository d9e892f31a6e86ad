/*
 * Runs for about 20 seconds, polling profiles once a second so pictures whose URLs arrive late are
 * still loaded.
 */
package unnamed

import android.content.Context
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Loops 20 times, launching picture loads for the given pubkeys and merging
 * the loaded keys into [pictureStore] once a second.
 */
internal suspend fun loadProfilePictures(
    pubkeys: List<String>,
    service: NostrService,
    pictureStore: MutableStateFlow<Set<String>>,
    appContext: Context,
    scope: CoroutineScope,
) {
    // Tracks launches across all 20 passes so a key is never launched twice.
    val loaded = mutableSetOf<String>() // "pubkey url" keys we launched
    // Synchronized because it is handed to loads launched in scope, which may add to it while this
    // loop reads it.
    val pending = Collections.synchronizedSet(mutableSetOf<String>()) // keys loaded since the last merge

    repeat(20) {
        // Collect new pictures to load from the pubkeys we care about
        pubkeys.forEach { pubkey ->
            val url = service.profiles.value[pubkey]?.pictureURL?.takeIf { it.isNotBlank() } ?: return@forEach
            val key = "$pubkey $url"
            // The URL is part of the key, so a changed picture URL is loaded again.
            if (pictureStore.value.contains(key) || !loaded.add(key)) return@forEach

            scope.launch {
                loadPicture(appContext, url, pending, key)
            }
        }

        delay(1000)

        // Merge whatever got added since last tick
        val snapshot: Set<String>
        // Copy and clear happen under one lock, so a key added between them is not lost.
        synchronized(pending) {
            snapshot = pending.toSet()
            pending.clear()
        }
        if (snapshot.isNotEmpty()) {
            pictureStore.value = pictureStore.value + snapshot
        }
    }
}

/**
 * Loads [url] through the app's image loader (MediaUploader.imageLoaderFor, coil's process-wide
 * loader), into its memory and disk caches; only a successful load adds [key] to [loaded].
 */
private suspend fun loadPicture(context: Context, url: String, loaded: MutableSet<String>, key: String) {
    val result = MediaUploader.imageLoaderFor(context).execute(ImageRequest.Builder(context).data(url).build())
    if (result is SuccessResult) loaded.add(key)
}
