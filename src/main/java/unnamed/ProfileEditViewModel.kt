/*
 * Keeps editable profile metadata fields as read-only state flows and republishes kind-0 metadata
 * for a profile. mergeProfileFromRelay fetches the newest remote event from that profile's relays
 * and layers custom entries and deletions onto its JSON fields. It then signs and posts the
 * result, passes it to the client, and returns a profile copy built from the merged fields.
 * toMetadataMap takes a snapshot of the current field values. handleResult applies a finished
 * result only while the generation still matches, and it writes into this instance's cache,
 * pending update and notifier.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.service.NostrEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

class ProfileEditViewModel(
    private val client: NostrService,
    private val dispatcher: ConfigStore2,
    private val notifier: ToastManager,
    @JvmField val scope: CoroutineScope,
    private val accountManager: AccountLoginController?,
    /** The Blossom service a picked photo is uploaded through (DownloadCoroutine kind 15). */
    @JvmField val blossom: BlossomService? = null,
) : ViewModel() {

    @JvmField val displayNameState = MutableStateFlow("")
    val displayNameFlow: StateFlow<String> = displayNameState.asStateFlow()

    @JvmField val nameState = MutableStateFlow("")
    val nameFlow: StateFlow<String> = nameState.asStateFlow()

    @JvmField val aboutState = MutableStateFlow("")
    val aboutFlow: StateFlow<String> = aboutState.asStateFlow()

    @JvmField val pictureState = MutableStateFlow("")
    val pictureFlow: StateFlow<String> = pictureState.asStateFlow()

    @JvmField val bannerState = MutableStateFlow("")
    val bannerFlow: StateFlow<String> = bannerState.asStateFlow()

    @JvmField val nip05State = MutableStateFlow("")
    val nip05Flow: StateFlow<String> = nip05State.asStateFlow()

    @JvmField val lud16State = MutableStateFlow("")
    val lud16Flow: StateFlow<String> = lud16State.asStateFlow()

    @JvmField val websiteState = MutableStateFlow("")
    val websiteFlow: StateFlow<String> = websiteState.asStateFlow()

    /**
     * Unlike the text fields above, which start as empty strings, lud06 and pubkey start as null.
     */
    private val lud06State = MutableStateFlow<String?>(null)
    val lud06Flow: StateFlow<String?> = lud06State.asStateFlow()

    private val pubkeyState = MutableStateFlow<String?>(null)
    val pubkeyFlow: StateFlow<String?> = pubkeyState.asStateFlow()

    /** The picture a picked image is being uploaded for, null while none is (the photo box's buttons wait meanwhile). */
    @JvmField val w = MutableStateFlow<ImageUri?>(null)

    /** The photo box's status line: why the last upload failed, null otherwise. */
    @JvmField val y = MutableStateFlow<String?>(null)

    /** The signed-in account the editor's header shows (its public key, the configured owner's). */
    @JvmField val session = EditorSession(MutableStateFlow(client.ownerPubkey()))

    /** Fills the fields from the account's cached profile, the one the editor opens on. */
    fun loadFields() {
        val pubkey = client.ownerPubkey()
        val current = client.profiles.value[pubkey] ?: FeedProfile(pubkey = pubkey)
        profile = current
        this.pubkey = pubkey
        displayNameState.value = current.displayName.orEmpty()
        nameState.value = current.name.orEmpty()
        aboutState.value = current.about.orEmpty()
        pictureState.value = current.picture.orEmpty()
        bannerState.value = current.banner.orEmpty()
        nip05State.value = current.nip05.orEmpty()
        lud16State.value = current.lud16.orEmpty()
        websiteState.value = current.website.orEmpty()
    }

    /**
     * The editor's Save: the filled fields are set on the account's newest kind 0 and the fields
     * emptied since the editor opened are removed (SaveProfileTask), on the view model's scope.
     */
    fun save(): Job {
        val pubkey = this.pubkey.ifEmpty { client.ownerPubkey() }
        val current = profile ?: FeedProfile(pubkey = pubkey)
        val fields = toMetadataMap()
        val loaded = mapOf(
            "display_name" to current.displayName, "name" to current.name, "about" to current.about,
            "picture" to current.picture, "banner" to current.banner, "nip05" to current.nip05,
            "lud16" to current.lud16, "website" to current.website
        )
        val filled = fields.filterValues { it.isNotBlank() }
        val emptied = fields.filter { (key, value) -> value.isBlank() && !loaded[key].isNullOrBlank() }
        val lock = SigningHelper.currentLock(client)
        return scope.launch {
            SaveProfileTask(this@ProfileEditViewModel, current, filled, emptied, lock, pubkey, generation, current).run()
        }
    }

    /** The profile cache that saved profiles go into (the client); SaveProfileTask stores its result there. */
    val profileStore: NostrService get() = client

    private var profile: FeedProfile? = null
    private var pubkey = ""
    /**
     * handleResult sets this to the account pubkey and its original entries, but only when the
     * signing lock is still current.
     */
    private var pendingUpdate: Pair<String, Map<String, String>>? = null
    private var extras: Map<String, String> = emptyMap()
    /**
     * handleResult compares this with the caller's generation and drops any result whose
     * generation differs.
     */
    private var generation = 0
    private var isLoading = false

    suspend fun mergeProfileFromRelay(
        existingProfile: FeedProfile,
        customEntries: Map<String, String>,
        fieldDeleted: Map<String, String>,
        signingLock: PostingAccount.Lock,
        scope: DeferredTask
    ): FeedProfile? {
        // The pubkey's entries from both maps are joined in order, and a missing key adds nothing.
        val relayUrls = (client.pubkeyRelays.value as Map<String, List<String>>)[existingProfile.pubkey].orEmpty() +
            (client.relayStatuses.value as Map<String, List<String>>)[existingProfile.pubkey].orEmpty()
        val fetchResult: NostrFetchResult = client.sendRequestWithOptions(
            kind = 0,
            pubkeyHex = existingProfile.pubkey,
            relays = relayUrls
        )
        val remoteEvent = fetchResult.event
        // Without a remote event, only continue when the relays did answer
        if (remoteEvent == null && fetchResult.relaysResponded == 0) return null
        // If the content is malformed or is not a JSON object, runCatching turns it into an empty
        // object, so the edits are applied to no earlier fields.
        val existingEntries = remoteEvent?.content?.let { content ->
            runCatching { Json.parseToJsonElement(content).jsonObject }.getOrNull()
        } ?: JsonObject(emptyMap())
        val updatedEntries = UiUtils.applyFieldChanges(existingEntries, customEntries, fieldDeleted)
        // The remote event's tags are kept as they are; with no remote event the new event has no
        // tags.
        val updatedTags = remoteEvent?.tags.orEmpty()
        // CancellationException is rethrown so that coroutine cancellation still propagates; any
        // other failure to post makes the method return null.
        val eventWithTags: NostrEvent = try {
            client.sendPostEvent(0, updatedEntries.toString(), updatedTags, lock = signingLock)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        } ?: return null
        // Only accept the published event when it was signed by this profile's key
        val isOwnEvent = eventWithTags.pubkey.isNotBlank() && eventWithTags.pubkey.equals(existingProfile.pubkey, ignoreCase = true) && eventWithTags.pubkey.equals(signingLock.hex, ignoreCase = true)
        // The comparison ignores case, so "AB12" matches "ab12"; a blank pubkey fails the first
        // check before any comparison.
        if (!isOwnEvent)
            return null
        client.handleEvent(eventWithTags, ProfileRelayHandler(scope, 24.toByte()))
        // Fields are read back from the merged JSON rather than from the inputs, and createdAt
        // comes from the published event. lud06 is kept only when it is a JSON string, so a number
        // or an object gives null.
        return existingProfile.copy(
            name = JsonStringReader.getStringOrNull(updatedEntries, "name"),
            displayName = JsonStringReader.getStringOrNull(updatedEntries, "display_name"),
            picture = JsonStringReader.getStringOrNull(updatedEntries, "picture"),
            banner = JsonStringReader.getStringOrNull(updatedEntries, "banner"),
            nip05 = JsonStringReader.getStringOrNull(updatedEntries, "nip05"),
            about = JsonStringReader.getStringOrNull(updatedEntries, "about"),
            lud16 = JsonStringReader.getStringOrNull(updatedEntries, "lud16"),
            website = JsonStringReader.getStringOrNull(updatedEntries, "website"),
            lud06 = (updatedEntries["lud06"] as? JsonPrimitive)?.takeIf { it.isString }?.content,
            createdAt = eventWithTags.createdAt
        )
    }
    /**
     * Empty fields are included as empty strings, while lud06 and pubkey are left out.
     */
    fun toMetadataMap() = mapOf(
        "display_name" to displayNameState.value,
        "name" to nameState.value,
        "about" to aboutState.value,
        "picture" to pictureState.value,
        "banner" to bannerState.value,
        "nip05" to nip05State.value,
        "lud16" to lud16State.value,
        "website" to websiteState.value
    )

    companion object {
        // A result from an earlier generation returns before touching the cache, the pending
        // update or the notifier.
        fun handleResult(
            profileGeneration: Int,
            state: ProfileEditViewModel,
            accountPubkey: String,
            updated: FeedProfile,
            signingLock: PostingAccount.Lock,
            originalEntries: Map<String, String>,
            snackbar: String
        ) {
            val value = state.generation
            val profileCache = state.client
            if (profileGeneration != value) return
            profileCache.putProfile(accountPubkey, updated)
            // The profile is cached whatever the lock is, but the pending update is recorded only
            // when the client's current lock is still the one used to sign.
            if (SigningHelper.currentLock(profileCache) == signingLock) {
                state.pendingUpdate = accountPubkey to originalEntries
            }
            // This runs for every result whose generation matches, whether or not the pending
            // update was set.
            state.notifier.show(snackbar)
        }
    }
}

/** The session the profile editor reads: its account. */
class EditorSession(publicKey: StateFlow<String>) {
    @JvmField val account = EditorAccount(publicKey)
}

/** The signed-in account: its public key (hex). */
class EditorAccount(@JvmField val publicKey: StateFlow<String>)
