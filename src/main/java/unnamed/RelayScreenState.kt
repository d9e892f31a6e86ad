/*
 * The state holder of the local relay's status and storage screen: whether the relay's store takes
 * connections, the relay service's state and the config as RelayConfigLoader 0, 1 and 2 keep them. RelayStorageTask reads the
 * app's [context] (its files folder holds relay_data when the config names no data folder) and the
 * cache figures beside the relay's own storage: [cacheStats]. RelayConfigLoader 3 reads the config
 * from [settings] and keeps the storage figures in [storageStats] (the relay's blobs by kind) and
 * [storageUsage] (the cache).
 *
 * No file held it; it is written from its callers, with only the members that they call.
 */
package unnamed

import android.content.Context
import com.jaldafen.relay.RelayForegroundService
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

class RelayScreenState(@JvmField val context: Context, @JvmField val settings: ConfigStore2) {

    /**
     * The accounts as the screen sees them (AccountMatchSuspend shows a value raised for an account
     * only while that account's key is [Accounts.activeKey]).
     */
    @JvmField val accounts = Accounts(settings)

    /** The config's accounts: [activeKey] is the active account's npub, the owner's when none is picked. */
    class Accounts(private val settings: ConfigStore2) {
        fun activeKey(): String = settings.configFlow.value.activeOrOwnerNpub()
    }

    /**
     * The relay's store as the screen follows it: its [RelayStore.status] is whether the relay takes
     * connections (the relay service's ready flag).
     */
    @JvmField val relayStore = RelayStore()

    class RelayStore {
        val status = RelayForegroundService.ready
    }

    /** Whether the relay's store takes connections, as RelayConfigLoader 0 keeps it. */
    @JvmField val storeReady = MutableStateFlow(relayStore.status.value)

    /** The relay service's state, as RelayConfigLoader 1 keeps it. */
    @JvmField val relayStatus = MutableStateFlow(RelayForegroundService.statusFlow.value)

    /** The app's config, as RelayConfigLoader 2 keeps it. */
    @JvmField val config = MutableStateFlow(settings.configFlow.value)

    /** The relay's media blobs by kind, as the last storage refresh counted them; null before it. */
    @JvmField val storageStats = MutableStateFlow<StorageSummary?>(null)

    /** The app's cache figures of the last storage refresh; null before it. */
    @JvmField val storageUsage = MutableStateFlow<CacheStats?>(null)

    /**
     * Files and bytes of other people's media that the app keeps for quick loading, as
     * Pair(count, bytes) per bucket: images (coil's disk cache, cache/image_cache), videos
     * (the players' cache, cache/video-cache), thumbnails (the app keeps no thumbnail cache of its
     * own: video frames go to the image cache, so this bucket stays at zero) and every other file
     * under the cache folder.
     */
    fun cacheStats(): CacheStats {
        val cacheDir = context.cacheDir
        val images = File(cacheDir, "image_cache")
        val videos = File(cacheDir, "video-cache")
        var otherCount = 0
        var otherBytes = 0L
        cacheDir.listFiles()?.forEach { entry ->
            if (entry != images && entry != videos) {
                val (count, bytes) = tally(entry)
                otherCount += count
                otherBytes += bytes
            }
        }
        val (imageCount, imageBytes) = tally(images)
        val (videoCount, videoBytes) = tally(videos)
        return CacheStats(Pair(imageCount, imageBytes), Pair(videoCount, videoBytes), Pair(0, 0L), Pair(otherCount, otherBytes))
    }

    /** The regular files under [root] (itself when it is one): their count and summed length. */
    private fun tally(root: File): Pair<Int, Long> {
        var count = 0
        var bytes = 0L
        if (root.exists()) {
            root.walkTopDown().filter { it.isFile }.forEach {
                count++
                bytes += it.length()
            }
        }
        return Pair(count, bytes)
    }

    /**
     * Whether the user allowed counting the private kinds (articles, reactions, messages and zaps
     * kept encrypted in the vault): the storage breakdown's approve button (its approvePrivateCounts,
     * CommandRunner kinds 24 and 25) sets it to true. Written from that call; what reads it is a
     * reading: the status block shows it.
     */
    @JvmField val loading = MutableStateFlow(false)

    fun setLoading(value: Boolean) {
        loading.value = value
    }
}
