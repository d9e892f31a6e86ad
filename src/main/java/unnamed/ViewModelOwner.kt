/*
 * A view model that keeps a gallery of media held in a local vault directory and on Blossom
 * servers, and runs uploads, copies and moves in viewModelScope. Uploads go from content URIs or
 * the clipboard into a temp file, then through location stripping, SHA-256 hashing and
 * blossom.uploadFile, with progress shown through toasts under a per-file label. Copies and moves
 * write vault files into a configured external directory or a copy directory, then reload the
 * list. A directory watcher triggers reloads when the vault changes, and mergeDescriptors folds
 * server listings into a map keyed by hash. While uploadingState is true or pendingUri is set, new
 * requests return early.
 */
package unnamed

import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.BlobDescriptor
import com.jaldafen.service.emoji.EmojiCopyManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.Request
import java.io.File
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * databaseHolder is not kept as a field; only its entries and state flows are read during
 * construction.
 */
class ViewModelOwner(
    val configStore: ConfigStore2,
    val nostrService: NostrService,
    private val mediaCache: MediaCacheService,
    private val settingsRepository: SettingsRepository,
    val blossom: BlossomService,
    val toasts: ToastManager,
    databaseHolder: DatabaseHolder,
    private val httpHolder: HttpClientHolder,
    private val emojiCopies: EmojiCopyManager,
) : ViewModel() {

    /**
     * Read and replaced only inside synchronized(this), so watchVaultDirectory and onCleared never
     * swap or stop observers at the same time.
     */
    private var watcher: VaultDirectoryWatcher? = null

    var refreshJob: Job? = null

    val busyState = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = busyState.asStateFlow()

    /** The hash of the blob a mirror or availability check (ChannelLoadJob) is working on, else null. */
    val busyHash = MutableStateFlow<String?>(null)

    /**
     * While true, pasteFromClipboard and importUris return without starting any work.
     */
    private val uploadingState = MutableStateFlow(false)
    val uploading: StateFlow<Boolean> = uploadingState.asStateFlow()

    val itemsState = MutableStateFlow<List<BlossomMediaItem>>(emptyList())
    /**
     * The database entries and emoji copies act only as triggers and their values are dropped.
     * Because stateIn produces a StateFlow, an emission equal to the current list is not passed
     * on. Eagerly starts collecting at construction.
     */
    val items: StateFlow<List<BlossomMediaItem>> =
        combine(itemsState, databaseHolder.entries, emojiCopies.copiesFlow) { items, _, _ -> items }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * ignoreUnknownKeys lets server descriptors carry extra fields without failing the decode.
     */
    private val jsonCodec = Json { ignoreUnknownKeys = true }

    /**
     * newBuilder keeps the shared client's connection pool and dispatcher, but this client has
     * 10-second connect and read timeouts and adds the FIPS_GATE interceptor (mesh names never reach DNS).
     */
    private val httpClient = httpHolder.client.newBuilder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .addInterceptor(NetworkInterceptor.FIPS_GATE)
        .build()

    private val uploadJobs = ConcurrentHashMap<String, Job>()

    private val gate = NetworkGate()

    /**
     * What the gallery's scan (VaultCoroutine.scanLocalBlobs) lays onto the listed items: the
     * uploads running from the gallery, by hash, and the picked files still waiting to upload;
     * cancelDownloads stops the downloads of server items that the last scan started (uploadJobs,
     * by hash). The paste action (pasteMedia) fetches a link into a temp file through downloader.
     */
    val uploads = ConcurrentHashMap<String, BlossomMediaItem>()
    val pendingUploads: MutableList<File> = java.util.Collections.synchronizedList(ArrayList())
    fun cancelDownloads() {
        uploadJobs.values.forEach { it.cancel() }
        uploadJobs.clear()
    }
    val downloader = MediaDownloader(httpClient)

    @Volatile
    private var snapshot: List<BlossomMediaItem> = emptyList()

    /**
     * Kotlin runs initializers in declaration order, so the properties declared below this block
     * (databaseState, mirrorsFlow, mirrorFlow, pendingUri) are not yet set while it runs. Code
     * here must not touch them synchronously.
     */
    init {
        startInitialLoad()
        // Start watching the vault directory for file changes
        watchVaultDirectory()

        viewModelScope.launch {
            loadCopies()
        }

        // Start mirroring right away when auto-mirroring is enabled
        if (configStore.configFlow.value.autoMirrorMedia) {
            // The flag is read once from the current config value, so later changes to
            // autoMirrorMedia do not start mirroring from here.
            blossom.shouldAutoMirror()
        }
    }

    val databaseState = databaseHolder.state

    val mirrorsFlow = blossom.presence

    /**
     * Emits only when the active mirror list actually changes. The initial value is read
     * synchronously from config, so readers never see a placeholder.
     */
    private val mirrorFlow = configStore.configFlow.map { it.activeBlossomMirrors }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, configStore.configFlow.value.activeBlossomMirrors)

    /**
     * While non-null, queueCopy and queueMove return without doing anything.
     */
    private val pendingUri = MutableStateFlow<Uri?>(null)
    val pendingUriFlow: StateFlow<Uri?> = pendingUri.asStateFlow()

    /**
     * Takes the same lock as watchVaultDirectory, so the observer is stopped and cleared as one
     * step. Coroutines in viewModelScope are cancelled by the framework separately.
     */
    override fun onCleared() {
        synchronized(this) {
            watcher?.observer?.stopWatching()
            watcher = null
        }
    }

    /**
     * List all file descriptors for a given owner pubkey
     * from the Blossom server's /list endpoint.
     */
    fun fetchList(serverBase: String, pubkey: String): List<BlobDescriptor> {
        // execute() blocks the calling thread, so callers must be off the main thread. A
        // non-success status or a null body gives an empty list, while malformed JSON makes
        // decodeFromString throw.
        val request = Request.Builder().url("$serverBase/list/$pubkey").get().build()
        val response = httpClient.newCall(request).execute()
        return if (response.isSuccessful) {
            val body = response.body?.string()
            if (body != null) {
                jsonCodec.decodeFromString(ListSerializer(BlobDescriptor.Companion().serializer() as KSerializer<BlobDescriptor>), body)
            } else {
                emptyList()
            }
        } else {
            emptyList()
        }
    }

    private fun startInitialLoad() {
        viewModelScope.launch {
            loadCopies()
        }
    }

    /**
     * Build a BlossomMediaItem from a local vault file.
     */
    fun buildItem(file: File, hash: String): BlossomMediaItem {
        // mimeType is a coarse "image" or "video" rather than a full MIME type. Other media types
        // map to null.
        // BlossomMediaItem is a Java class, so its arguments go in order: sha256, displayUrl,
        // localFile, mimeType, size, uploaded, lastModified, isLocal, noteId, postedAt.
        return BlossomMediaItem(
            hash,
            file.absolutePath,
            file,
            when (MediaCacheService.detectMediaType(file)) {
                MediaCacheService.MediaType.IMAGE -> "image"
                MediaCacheService.MediaType.VIDEO -> "video"
                else -> null
            },
            file.length(),
            null,
            file.lastModified(),
            true,
            null,
            null,
        )
    }

    /**
     * Queue a copy operation for the given Blossom item.
     */
    fun queueCopy(item: BlossomMediaItem) {
        if (pendingUri.value != null) return
        viewModelScope.launch {
            copyItem(item, false)
        }
    }

    /**
     * Check if a given file name maps to a foreign Blossom owner,
     * and if so, return that owner's pubkey (or null).
     */
    fun foreignName(fileName: String, map: Map<String, String>): String? {
        // The name is lowercased before lookup, so map keys must be lowercase to match. For
        // example, with map {"cat.jpg" to "abc"}, the name "Cat.JPG" returns "abc" unless "abc"
        // equals the owner pubkey or its npub, in which case the result is null.
        val baseName = fileName.lowercase()
        val ownerPub = map[baseName]
        val vaultOwner = nostrService.ownerPubkey()
        val ownerNpub = HavenBridge.encodeNpub(vaultOwner)
        return ownerPub?.takeIf { it.isNotEmpty() && it != vaultOwner && it != ownerNpub }
    }

    /** The gallery menu's last entry (DispatchingLambda3 kind 18): what the clipboard holds, uploaded. */
    fun attach(context: Context) = pasteFromClipboard(context)

    /**
     * Upload a file or an http(s) URL taken from the clipboard.
     */
    fun pasteFromClipboard(context: Context) {
        // If the service is not a ClipboardManager, the cast yields null and the code falls
        // through to the empty-clipboard message.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val primaryItem = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)
        val uri = primaryItem?.uri

        if (uri != null) {
            // A URI is uploaded only when ForeignProvider accepts it; any other URI is refused
            // with a toast.
            if (!SdEraAdapter.isForeignProviderUri(context, uri)) {
                toasts.show("That file can't be uploaded")
                return
            }
            importUris(listOf(uri), context.contentResolver)
        } else {
            // Check for URL paste
            val text = primaryItem?.getText()?.toString()?.trim()
            if (text.isNullOrEmpty()) {
                toasts.show("Clipboard is empty or contains unsupported content", ToastTone.ERROR, 4000L)
                return
            }

            val url = text.takeIf { it.isNotEmpty() }?.let {
                val trimmed = it.trim()
                // A URL must not contain whitespace
                if (trimmed.any { c -> c.isWhitespace() }) return@let null
                try {
                    val parsed = URI(trimmed)
                    val scheme = parsed.scheme?.lowercase()
                    if (scheme != "http" && scheme != "https") null
                    else if (parsed.host.isNullOrEmpty()) null
                    else trimmed
                } catch (e: Throwable) {
                    null
                }
            }

            if (url != null) {
                if (uploadingState.value) return
                viewModelScope.launch {
                    fetchImage(url)
                }
            } else {
                toasts.show("Clipboard does not contain a valid URL or image", ToastTone.ERROR, 4000L)
            }
        }
    }

    /**
     * Queue a move operation for the given Blossom item.
     */
    fun queueMove(item: BlossomMediaItem) {
        if (pendingUri.value != null) return
        viewModelScope.launch {
            copyItem(item, true)
        }
    }

    /**
     * Items without a local file are ignored. The target is the external directory if it is
     * configured and exists, otherwise the vault copy directory. If neither exists, a failure
     * toast is shown. overwrite = true replaces any file of the same name, and a move is a copy
     * followed by deleting the vault file.
     */
    private suspend fun copyItem(item: BlossomMediaItem, delete: Boolean) {
        val vaultFile = item.localFile ?: return
        val fileName = vaultFile.name
        val progressKey = toasts.showLoading(fileName)

        // Determine the external directory to copy to
        val externalDir = configStore.configFlow.value.externalMediaDirectory
        val targetDir = if (externalDir != null) {
            val dir = File(externalDir)
            if (dir.exists()) dir else null
        } else {
            null
        }

        val targetFile = if (targetDir != null) {
            File(targetDir, fileName)
        } else {
            // If no external directory is set, copy to vault copy directory
            val copyDir = vaultDirectory()?.let { mediaCache.ensureCopyDirReady(targetDir ?: File(""), it).root }
            if (copyDir != null) {
                File(copyDir, fileName)
            } else {
                null
            }
        }

        if (targetFile == null) {
            toasts.updateText(progressKey, "Could not determine target directory")
            return
        }

        try {
            withContext(Dispatchers.IO) {
                vaultFile.copyTo(targetFile, overwrite = true)
                toasts.updateProgress(progressKey, 0.5f)
                if (delete) {
                    vaultFile.delete()
                    toasts.updateProgress(progressKey, 0.8f)
                    toasts.markDone(progressKey)
                } else {
                    toasts.markDone(progressKey)
                }
            }
            loadCopies() // Refresh the copies list
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it propagates instead of being reported as a copy
            // failure.
            throw e
        } catch (e: Exception) {
            Log.e("MediaGalleryVM", "Copy failed for $fileName", e)
            toasts.updateText(progressKey, e.message ?: "Unknown error")
        }
    }

    private suspend fun fetchImage(url: String) {
    }

    /**
     * Upload the given URIs.
     */
    fun importUris(uris: List<Uri>, contentResolver: ContentResolver) {
        // All URIs upload one after another in a single coroutine. uploadUri catches its own
        // errors, so one failure does not stop the rest.
        if (uploadingState.value || uris.isEmpty()) return
        viewModelScope.launch {
            for (uri in uris) {
                uploadUri(uri, contentResolver)
            }
        }
    }

    /**
     * Upload a single URI to the Blossom server.
     * Returns true if successful.
     */
    suspend fun uploadUri(uri: Uri, contentResolver: ContentResolver): Boolean {
        // The name only labels the progress toast; "media" is used when the URI has no path
        // segment.
        val fileName = uri.lastPathSegment ?: "media"
        val progressKey = toasts.showLoading(fileName)

        var tempFile: File? = null
        try {
            // Copy URI content to a temp file
            val file = withContext(Dispatchers.IO) {
                // A null stream from openInputStream leaves file null, which is reported as
                // unreadable below.
                contentResolver.openInputStream(uri)?.use { stream ->
                    File.createTempFile("upload", null).also { temp ->
                        temp.outputStream().use { out ->
                            stream.copyTo(out)
                        }
                    }
                }
            }
            if (file == null) {
                toasts.updateText(progressKey, "Could not read file")
                return false
            }
            tempFile = file

            val mimeType = contentResolver.getType(uri) ?: "application/octet-stream"

            // Stripping runs before hashing and aborts the upload on failure, so the hash covers
            // the bytes that are actually sent.
            val stripped = withContext(Dispatchers.IO) {
                MediaPrivacy.removeLocation(file, mimeType)
            }
            if (!stripped) {
                toasts.updateText(progressKey, "Couldn't remove the location from this file, so it wasn't uploaded.")
                return false
            }

            val hash = withContext(Dispatchers.IO) {
                BlossomService.sha256Hex(file)
            }
            toasts.updateProgress(progressKey, 0.3f)

            val uploaded = withContext(Dispatchers.IO) {
                blossom.uploadFile(file, hash, mimeType)
            }
            toasts.updateProgress(progressKey, 1f)

            // Failure is reported only when uploadFile returns null and there is no device relay
            // Blossom server (localBaseUrl) either: uploadFile gives null for a blob stored only on
            // that local server, which counts as success.
            return if (uploaded == null && blossom.localBaseUrl == null) {
                toasts.updateText(progressKey, "Upload failed")
                false
            } else {
                toasts.markDone(progressKey)
                true
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("MediaGalleryVM", "Upload failed", e)
            toasts.updateText(progressKey, e.message ?: "Upload failed")
            return false
        } finally {
            // Remove the temp copy even when the upload was cancelled
            tempFile?.let { file ->
                withContext(NonCancellable + Dispatchers.IO) {
                    file.delete()
                }
            }
        }
    }

    /**
     * Resolve the vault's blossom directory from config.
     */
    fun vaultDirectory(): File? {
        // Returns null when relayDataDir is unset; otherwise the path is relayDataDir/blossomPath.
        val config = configStore.configFlow.value
        return config.relayDataDir?.let { File(it, config.blossomPath) }
    }

    /**
     * Observe changes to the vault directory using a FileObserver.
     */
    fun watchVaultDirectory() {
        // Non-directories return early. A new watcher replaces the old one only when the directory
        // differs, so repeated calls for the same directory keep the running observer.
        val dir = vaultDirectory()?.takeIf { it.isDirectory } ?: return
        synchronized(this) {
            if (watcher?.directory != dir) {
                watcher?.observer?.stopWatching()
                val newWatcher = VaultDirectoryWatcher(dir, ::onVaultChange)
                newWatcher.observer.startWatching()
                watcher = newWatcher
            }
        }
    }

    /**
     * Each change launches its own reload on the IO dispatcher, so a burst of changes starts
     * several reloads.
     */
    /** Loads the copies list again, as a vault change does (ChannelLoadJob after a check). */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            loadCopies()
        }
    }

    private fun onVaultChange(change: VaultDirectoryWatcher.Change) {
        // Refresh the copies list when the vault changes
        viewModelScope.launch(Dispatchers.IO) {
            loadCopies()
        }
    }

    private suspend fun loadCopies() {
    }

    companion object {
        /**
         * Mutates local in place, keyed by hash, and skips descriptors without sha256. Non-null
         * server type and size override local values. uploaded changes only when pubkey is
         * non-null, taking the later of the two: existing 100 and server 150 gives 150, but with a
         * null pubkey it stays 100. For a server-only item, the URL comes from the descriptor,
         * else "$pubkey/$hash", else the item is skipped. A repeated hash merges into the entry
         * added earlier.
         */
        fun mergeDescriptors(
            local: MutableMap<String, BlossomMediaItem>,
            descriptors: List<BlobDescriptor>,
            pubkey: String?,
        ) {
            for (descriptor in descriptors) {
                val hash = descriptor.sha256 ?: continue
                val existing = local[hash]
                if (existing != null) {
                    // Update local item with server metadata
                    val uploaded = descriptor.uploaded
                    // Mask 768 keeps the item's noteId and postedAt.
                    local[hash] = BlossomMediaItem.copy(
                        existing,
                        descriptor.type ?: existing.mimeType,
                        descriptor.size ?: existing.size,
                        if (pubkey != null) listOfNotNull(existing.uploaded, uploaded).maxOrNull() else existing.uploaded,
                        null,
                        null,
                        768,
                    )
                } else {
                    // New server-only item
                    val url = descriptor.url ?: pubkey?.let { "$it/$hash" } ?: continue
                    local[hash] = BlossomMediaItem(
                        hash,
                        url,
                        null,
                        descriptor.type,
                        descriptor.size,
                        descriptor.uploaded,
                        null,
                        false,
                        null,
                        null,
                    )
                }
            }
        }
    }
}
