/*
 * The onboarding media step's joins (SignInLambda.runMediaSync, the MIRROR_MEDIA step's Start Sync,
 * ScreenSectionLambda id 9) onto OnboardingViewModel. No file held them; they are written from that
 * function and the step's section: the sync states stand on the model (its progress state, which
 * starts at -1, and the syncing, status and finished states), the entered server is the step's
 * URL field (blossomServerState, which setBlossomURL writes), the media library is the device
 * relay's Blossom folder, and the sync copies the account's blobs listed by the saved server into it.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.viewModelScope
import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.BlobDescriptor
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.Request

internal val OnboardingViewModel.isSyncing: MutableStateFlow<Boolean> get() = syncingState as MutableStateFlow<Boolean>
internal val OnboardingViewModel.syncProgress: MutableStateFlow<Float> get() = progressState as MutableStateFlow<Float>
internal val OnboardingViewModel.syncStatus: MutableStateFlow<String> get() = syncStatusState as MutableStateFlow<String>
internal val OnboardingViewModel.syncComplete: MutableStateFlow<Boolean> get() = syncCompleteState as MutableStateFlow<Boolean>
internal val OnboardingViewModel.mediaServerInput: MutableStateFlow<String> get() = blossomServerState as MutableStateFlow<String>

/** Start Sync (OnboardingViewModel.startMediaMirror): the media sync on the model's scope. */
fun startMediaSync(model: OnboardingViewModel) {
    model.viewModelScope.launch { model.runMediaSync() }
}

/** The device relay's Blossom folder as the media step sees it: the hashes it holds, read anew by [refresh]. */
class MediaLibrary(private val config: ConfigStore2) {
    @Volatile
    var held: Set<String> = emptySet()

    fun refresh() {
        val cfg = config.configFlow.value
        val dir = cfg.relayDataDir?.let { File(it, cfg.blossomPath) }
        held = dir?.list()?.filter { it.length == 64 }?.toSet() ?: emptySet()
    }
}

/**
 * The media sync: the blobs that the saved media server (the first Blossom server) lists for the
 * account, those the library doesn't hold downloaded into the device relay's folder
 * (BlossomService.downloadBlob), with the share done as progress and "Copied i of n" as status.
 */
class MediaSyncService(private val config: ConfigStore2, private val blossom: BlossomService, private val library: MediaLibrary) {
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun sync(onProgress: (Float) -> Unit, onStatus: (String) -> Unit) {
        val cfg = config.configFlow.value
        val server = cfg.activeBlossomMirrors.firstOrNull()?.trimEnd('/') ?: throw IllegalStateException("No media server")
        val pubkey = HavenBridge.decodeNpub(cfg.activeOrOwnerNpub()) ?: throw IllegalStateException("No account")
        val listed = withContext(Dispatchers.IO) {
            val request = Request.Builder().url("$server/list/$pubkey").get().build()
            blossom.mirrorClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IllegalStateException("HTTP " + response.code)
                // The list's blob descriptors, decoded as ViewModelOwner.fetchList decodes them.
                json.decodeFromString(ListSerializer(BlobDescriptor.Companion().serializer() as KSerializer<BlobDescriptor>), response.body!!.string())
                    .map { it.sha256 to it.url }
            }
        }
        val missing = listed.filter { (hash, url) -> hash != null && url != null && hash.lowercase(Locale.ROOT) !in library.held }
        onStatus("Found " + listed.size + " files, " + missing.size + " to copy")
        missing.forEachIndexed { i, (hash, url) ->
            blossom.downloadBlob(hash!!, url!!, false)
            onProgress((i + 1).toFloat() / missing.size)
            onStatus("Copied " + (i + 1) + " of " + missing.size)
        }
        if (missing.isEmpty()) onProgress(1f)
    }
}
