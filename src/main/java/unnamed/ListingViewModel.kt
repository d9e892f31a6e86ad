/*
 * The composer's media and listing view model, as far as the built files call it: uploads through
 * the Blossom service for the posting account (UploadCoverCoroutine, VideoUploadCoroutine,
 * ProfileImageUpload), and the market listing's flows and steps (PublishListingJob: the busy,
 * status and error flows, a picked image copied to a temporary file, each image uploaded in turn,
 * the signed listing sent to the write relays with one answer a relay).
 *
 * No file held it; it is written from its callers. The composer screen (ComposerScreens) resolves
 * it from the view-model store, so the view-model factory creates it with the app's context, the
 * relay hub, the Blossom service and the toast manager.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.service.NostrEvent
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldafen.data.model.LongFormDraft
import unnamed.RelayFetcher.isRelayUsable

class ListingViewModel(
    @JvmField val context: Context,
    @JvmField val nostrService: NostrService,
    @JvmField val blossomService: BlossomService,
    @JvmField val toastManager: ToastManager,
) : ViewModel() {

    /** True while a listing is being posted. */
    @JvmField val isPostingFlow = MutableStateFlow(false)

    /** The step the post is at ("Uploading photo 2 of 3…", "Publishing…"), null when idle. */
    @JvmField val statusFlow = MutableStateFlow<String?>(null)

    /** The last attempt's error message, null when it succeeded or none ran. */
    @JvmField val errorMessageFlow = MutableStateFlow<String?>(null)

    /** What the composer's host does with its draft (a published poll drops it); null when none is set. */
    @JvmField var callbacks: ComposerCallbacks? = null

    /** The long-form post's picked header image (LongFormPublisher uploads it), null when none. */
    @JvmField val imageUri = MutableStateFlow<Uri?>(null)

    /** The composers' saved drafts (the restore dialog lists them), in the app's ComposerDrafts folder. */
    @JvmField val draftStore = ComposerDraftStore(context)

    /** The picked image's MIME type when the picker gave one; else the content resolver's answer. */
    @JvmField var imageMimeType: String? = null

    /** The pending draft autosave; cancelled once the post is published. */
    @JvmField var pendingSave: Job? = null

    /** The posting account the composer is pinned to while it posts; let go after a listing is sent. */
    @JvmField val accountLock = AccountLock()

    /**
     * The kind of post the composer screen (ComposerScreens.ComposerContent) writes: the
     * "compose_mode/{mode}" route's key (ku1 sets it); a video by default.
     */
    @JvmField var kind: PostKind2 = PostKind2.DIVINE

    /** The composer screen's names of the flows above: busy, error and status. */
    @JvmField val publishing: StateFlow<Boolean> = isPostingFlow
    @JvmField val publishError: StateFlow<String?> = errorMessageFlow
    @JvmField val statusMessage: StateFlow<String?> = statusFlow

    /** The picked cover (the long-form header image), as the composer screen writes and reads it. */
    @JvmField val coverUriState: MutableStateFlow<Uri?> = imageUri
    @JvmField val coverUri: StateFlow<Uri?> = imageUri

    /** The clip picked for a video post, copied to a file of the cache; null before one is picked. */
    @JvmField val selectedMedia = MutableStateFlow<Media?>(null)

    /** The scope that drafts are saved on and posts run in. */
    fun scope(): CoroutineScope = viewModelScope

    /** Clears the picked cover, the clip, the error and the status (before a draft is restored into the form). */
    fun reset() {
        imageUri.value = null
        imageMimeType = null
        selectedMedia.value = null
        errorMessageFlow.value = null
        statusFlow.value = null
    }

    /** The cover picked in the editor (PostEditorContent's cover picker); null removes it. */
    fun setCover(uri: Uri?) {
        imageUri.value = uri
        imageMimeType = uri?.let { context.contentResolver.getType(it) }
    }

    /** The clip picked in the editor (PostEditorContent's media picker): copied to a file of the cache. */
    fun loadClip(uri: Uri) {
        viewModelScope.launch {
            val mimeType = context.contentResolver.getType(uri) ?: "video/mp4"
            try {
                val file = withContext(Dispatchers.IO) {
                    val copy = File.createTempFile("clip_", ".mp4", context.cacheDir)
                    val input = context.contentResolver.openInputStream(uri) ?: throw IllegalStateException("Couldn't read the video.")
                    input.use { source -> copy.outputStream().use { source.copyTo(it) } }
                    copy
                }
                selectedMedia.value = Media(file, mimeType)
            } catch (e: Exception) {
                errorMessageFlow.value = e.message ?: "Couldn't read the video."
            }
        }
    }

    /**
     * The composer screen's Post (ComposerTopBar): a recipe or an article goes out as a long-form
     * post (LongFormPublisher, kind 30023, the picked cover uploaded first); a video's clip is
     * uploaded and posted as a kind 22 short video with its caption. [onDone] runs once it is sent.
     */
    fun publishPost(
        kind: PostKind2,
        title: String,
        summary: String,
        body: String,
        prepTime: String,
        cookTime: String,
        servings: String,
        ingredients: String,
        directions: String,
        onDone: () -> Unit,
    ) {
        val lock = SigningHelper.currentLock(nostrService)
        viewModelScope.launch {
            if (kind == PostKind2.DIVINE) {
                publishClip(body, lock, onDone)
            } else {
                val recipe = if (kind == PostKind2.RECIPE) {
                    LongFormDraft.Recipe(ingredients, directions, prepTime, cookTime, servings, body)
                } else {
                    null
                }
                val draft = LongFormDraft(title = title, summary = summary, body = if (recipe != null) "" else body, recipe = recipe)
                LongFormPublisher(this@ListingViewModel, draft, lock, onDone).publish()
            }
        }
    }

    private suspend fun publishClip(caption: String, lock: PostingAccount.Lock, onDone: () -> Unit) {
        val media = selectedMedia.value ?: return
        isPostingFlow.value = true
        errorMessageFlow.value = null
        try {
            statusFlow.value = "Uploading video\u2026"
            val url = (VideoUploadCoroutine(this, media, lock).invokeSuspend() as Result<*>).getOrThrow() as String
            statusFlow.value = "Publishing\u2026"
            val content = if (caption.isBlank()) url else caption.trim() + "\n" + url
            val tags = listOf(listOf("imeta", "url $url", "m ${media.mimeType}"))
            val event = nostrService.sendPostEvent(22, content, tags, lock = lock)
                ?: throw IllegalStateException("Couldn't sign the post. Check your key or remote signer in Settings.")
            sendEventToRelays(event, null)
            onDone()
        } catch (e: Exception) {
            errorMessageFlow.value = e.message ?: "Couldn't publish."
        } finally {
            statusFlow.value = null
            isPostingFlow.value = false
        }
    }

    class AccountLock {
        @Volatile var held: PostingAccount.Lock? = null

        fun release() {
            held = null
        }
    }

    /**
     * Uploads [file] ([mimeType]) to the account's Blossom servers as the composer's [mediaType]
     * ("cover", "video", ...); the blob's URL, or a failure with the message to show.
     */
    @JvmName("upload")
    suspend fun upload(file: File, mimeType: String, mediaType: String, lock: PostingAccount.Lock): Result<String> {
        val outcome = blossomService.uploadForAccount(file, mimeType, file.name, false, lock)
        return if (outcome is UploadedTo) {
            Result.success(outcome.url)
        } else {
            Result.failure(IllegalStateException("Couldn't upload the $mediaType."))
        }
    }

    /** The same upload under the caller's [token] for what it is. */
    suspend fun uploadFile(file: File, mimeType: String, token: String, lock: PostingAccount.Lock): Result<String> =
        upload(file, mimeType, token, lock)

    /** Copies the picked image at [uri] into a temporary JPEG file of the cache folder. */
    fun prepareUpload(uri: Uri): File {
        val file = File.createTempFile("listing_", ".jpg", context.cacheDir)
        val input = context.contentResolver.openInputStream(uri)
            ?: throw IllegalStateException("Couldn't read the photo.")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }

    /** Uploads one listing image ([label]: "photo", "photo 2 of 3"); throws when it could not be uploaded. */
    suspend fun uploadImage(file: File, label: String, lock: PostingAccount.Lock): UploadedTo {
        statusFlow.value = "Uploading $label…"
        val outcome = blossomService.uploadForAccount(file, "image/jpeg", file.name, false, lock)
        return outcome as? UploadedTo ?: throw IllegalStateException("Couldn't upload the $label.")
    }

    /** Runs [block] in a child scope and gives back what it returns. */
    suspend fun <T> runCollectingScope(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)

    /**
     * Sends [event] to [relays] (null: the account's write relays, the hub's default relays while
     * none are set), each usable outside relay at once; whether each one took it.
     */
    suspend fun sendEventToRelays(event: NostrEvent, relays: List<String>?): List<Boolean> {
        val service = nostrService
        val targets = (relays ?: service.appState.configFlow.value.writeRelays.ifEmpty { NostrService.defaultRelays })
            .distinct()
            .filter { service.isRelayUsable(it) && !CountParser.isLocalUrl(it) }
        return coroutineScope {
            targets.map { relay ->
                async { runCatching { NostrRelayClient.publish(relay, event, service.relayAuthSigner(relay)) }.getOrDefault(false) }
            }.awaitAll()
        }
    }

    /**
     * The account a post goes out under (ActionLambda4's Post launches nothing without one): the
     * selected account, else the owner's npub; null when neither is set. Written from that caller,
     * a reading.
     */
    fun activeAccount(): String? {
        val config = nostrService.appState.configFlow.value
        return PostingAccount.resolve(config.activeAccountNpub, config.ownerNpub).takeIf { it.isNotBlank() }
    }

    /**
     * ActionLambda4's Post for an article or a recipe: [draft] goes out as a long-form post
     * (LongFormPublisher) under the composer's posting account; [onDone] runs once it is sent.
     * Written from that caller (its name is the caller's), a reading.
     */
    fun saveDraft(draft: LongFormDraft, onDone: () -> Unit) {
        val lock = SigningHelper.currentLock(nostrService)
        viewModelScope.launch { LongFormPublisher(this@ListingViewModel, draft, lock, onDone).publish() }
    }

    /**
     * ActionLambda4's Post for a video: the picked clip goes to diVine (DivinePostJob) with its
     * [caption] and [hashtags] under [lock]; nothing is sent before a clip is picked. Written from
     * that caller, a reading.
     */
    fun publishVideo(caption: String, hashtags: String, lock: PostingAccount.Lock, onDone: () -> Unit) {
        val media = selectedMedia.value ?: return
        viewModelScope.launch { DivinePostJob(this@ListingViewModel, media, caption, hashtags, lock, onDone).run() }
    }
}
