/*
 * The media mirrors screen (VaultCoroutine.refreshMirrorStatuses): one row per configured Blossom
 * mirror with whether it answers, the number of blobs in the device relay's Blossom folder, and
 * the progress of the pass that checks, four hashes at a time, which mirrors hold each blob
 * (BlossomService.mirrorsFor). syncMissing then queues a copy of each blob to the mirrors found
 * without it. No file held these names; they are written from that caller.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Whether a mirror server answers: not checked yet, answering, or not answering. */
enum class MirrorServerStatus { UNKNOWN, ANSWERS, DOWN }

/** One mirror row: its URL, the label shown, its status and a detail text (the failure). */
data class MirrorEntry(
    @JvmField val url: String,
    @JvmField val label: String,
    @JvmField val status: MirrorServerStatus,
    @JvmField val detail: String?,
)

/** The screen's state: the rows, the local blob count and the check's progress (done to total). */
data class MirrorsUiState(
    @JvmField val mirrors: List<MirrorEntry> = emptyList(),
    @JvmField val blobCount: Int = 0,
    @JvmField val progress: Pair<Int, Int>? = null,
)

class MirrorsViewModel(
    @JvmField val haven: ConfigStore2,
    @JvmField val blossom: BlossomService,
) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(MirrorsUiState())

    /** The device relay's blobs, hash to file, as the last refresh read them. */
    @JvmField var localBlobs: Map<String, File> = emptyMap()

    /** The mirrors found without each blob by the last check, by hash. */
    @JvmField val missing: ConcurrentHashMap<String, List<String>> = ConcurrentHashMap()

    private val http: OkHttpClient = NetworkConfig.httpClient.newBuilder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()

    /** The Blossom folder of the device relay, or null when the relay keeps no data folder. */
    fun blobDirectory(): File? {
        val config = haven.configFlow.value
        return config.relayDataDir?.let { File(it, config.blossomPath) }
    }

    /** Any HTTP answer from the mirror's base URL counts as ANSWERS; no answer as DOWN. */
    suspend fun probeMirror(url: String) {
        val (status, detail) = withContext(Dispatchers.IO) {
            try {
                http.newCall(Request.Builder().url(url).head().build()).execute().use { MirrorServerStatus.ANSWERS to null }
            } catch (e: Exception) {
                MirrorServerStatus.DOWN to (e.message ?: "No answer")
            }
        }
        uiState.update { state ->
            state.copy(mirrors = state.mirrors.map { if (it.url == url) it.copy(status = status, detail = detail) else it })
        }
    }

    /** Queues a copy of each local blob to the mirrors that the check found without it. */
    suspend fun syncMissing(mirrors: List<String>) {
        for ((hash, absent) in missing) {
            val targets = absent.filter { it in mirrors }
            if (targets.isEmpty() || !localBlobs.containsKey(hash)) continue
            try {
                blossom.queuePublicCopy(hash, "application/octet-stream", targets)
            } catch (e: Exception) {
                HashUtils.logFailure("Mirror copy failed: ", e.message, "MirrorsViewModel")
            }
        }
    }

    companion object {
        /** The row's label: the mirror's host name, else the URL without its scheme. */
        @JvmStatic
        fun mirrorLabel(url: String): String {
            val bare = url.substringAfter("://").trimEnd('/')
            return bare.substringBefore('/').ifEmpty { bare }.lowercase(Locale.ROOT)
        }
    }
}
