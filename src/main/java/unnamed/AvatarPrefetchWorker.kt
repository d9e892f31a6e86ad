/*
 * Pre-warms two caches for feed authors: profiles first, then the avatar images those profiles
 * point to. prefetchProfiles queues authors that have no cached profile, waits, then rereads the
 * profile map to collect distinct picture URLs. It fetches only the URLs missing from both image
 * caches, in parallel batches, into the disk cache alone, and records when the run finished.
 * running keeps a second prefetchProfiles call from starting while one is active. enabled gates
 * the image batches and prefetchAvatars, which loads small avatars for given keys into both
 * caches.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import coil.ImageLoader
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.ImageRequest
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val PREFETCH_BATCH_SIZE = 100

/**
 * Pre-warms the profile cache and the avatar image cache for feed authors.
 */
class AvatarPrefetchWorker(
    val context: Context,
    val noteIdRepository: FeedRepository,
    val profileCache: NostrService,
    val settings: ConfigStore2,
    val imageLoader: ImageLoader
) {

    @Volatile var running = false
    @Volatile var enabled = false

    // Read by BackgroundTaskContinuation2 kind 8 (at most one run in 12 hours).
    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("avatar_prefetch", Context.MODE_PRIVATE)
    }

    suspend fun prefetchProfiles() {
        // A call made while a run is active returns at once; the finally block resets running, so
        // an early return or an exception never leaves it set.
        if (running) return

        running = true
        try {
            val authors: List<String> = noteIdRepository.feedAuthorsFlow.value
            if (authors.isEmpty()) {
                return
            }

            // === Phase 1: Pre-warm profile cache ===
            val profiles = profileCache.profiles.value
            // For example, 250 uncached authors are queued as batches of 100, 100 and 50, with 750
            // ms between batches.
            val uncached = authors.filter { profiles[it] == null }

            if (uncached.isNotEmpty()) {
                for (batch in uncached.chunked(PREFETCH_BATCH_SIZE)) {
                    profileCache.queueProfiles(batch, false)
                    delay(750)
                }
                // The 5 s wait gives queued profiles time to arrive before the map is read again;
                // it is skipped when nothing was queued.
                delay(5000)
            }

            val refreshedProfiles = profileCache.profiles.value
            // Authors with no profile or no picture URL are dropped, and distinct makes an avatar
            // shared by several authors get fetched only once.
            val avatarUrls = authors
                .mapNotNull { refreshedProfiles[it]?.pictureURL }
                .distinct()

            // === Phase 2: Pre-warm avatar images ===
            // Only avatars found in neither the memory cache nor the disk cache are fetched;
            // the disk cache is only checked when the memory cache misses.
            val imagesToFetch = avatarUrls.filter { url ->
                val memCached = imageLoader.memoryCache?.get(MemoryCache.Key(url)) != null
                // The snapshot is closed straight away because only whether it exists matters.
                val diskCached = !memCached &&
                    (imageLoader.diskCache?.openSnapshot(url)?.let { it.close(); true } ?: false)
                !memCached && !diskCached
            }

            if (imagesToFetch.isNotEmpty()) {
                for (batch in imagesToFetch.chunked(15)) {
                    // enabled is checked before each batch, so turning it off stops later batches
                    // but not a batch already launched.
                    if (!enabled) break
                    // Fetches the batch in parallel into the disk cache.
                    coroutineScope {
                        for (url in batch) {
                            launch {
                                val request = ImageRequest.Builder(context)
                                    .data(url)
                                    .memoryCachePolicy(CachePolicy.DISABLED)
                                    .diskCachePolicy(CachePolicy.ENABLED)
                                    .build()
                                imageLoader.execute(request)
                            }
                        }
                    }
                    delay(300)
                }
            }

            // The timestamp is written only when the run gets this far; the early return for an
            // empty author list skips it.
            prefs.edit()
                .putLong("last_run_timestamp", System.currentTimeMillis())
                .apply()
        } finally {
            running = false
        }
    }

    suspend fun prefetchAvatars(pubkeys: List<String>) {
        // Both the enabled flag and the prefetchAvatars setting must be on, or nothing is queued
        // or loaded.
        if (!enabled || !settings.configFlow.value.prefetchAvatars) return

        profileCache.queueProfiles(pubkeys, false)
        delay(5000)

        val profiles = profileCache.profiles.value
        // Keys whose profile or picture URL is still missing after the wait are skipped, and
        // duplicate URLs are not removed here.
        val avatarUrls = pubkeys.mapNotNull { profiles[it]?.pictureURL }

        avatarUrls.forEach { url ->
            try {
                val immediateRequest = ImageRequest.Builder(context)
                    .data(url)
                    .size(128, 128)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .allowHardware(true)
                    .build()
                // Requests run one at a time, each sized to 128x128 and stored in both the memory
                // cache and the disk cache.
                imageLoader.execute(immediateRequest)
            } catch (e: Exception) {
                // A failed avatar does not stop the remaining ones.
            }
        }
    }

    companion object
}
