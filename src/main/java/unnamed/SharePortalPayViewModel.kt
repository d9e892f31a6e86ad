/*
 * Holds the UI state for a Lightning payment sheet as read-only StateFlows, and builds and checks
 * the Nostr data the payment needs. requestZap rejects a call while a send is running, then hands
 * off to a background coroutine. publishZapRequest signs a kind 9734 event through eventRepository
 * and returns it as a JSON string. matchesLightningAddress checks a fetched LNURL pay response
 * against the recipient's cached profile. All three methods read account and relay settings from
 * container.configFlow.
 */
package unnamed

import android.content.Context

import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.service.LNURLPayResponse
import com.jaldafen.service.NostrEvent
import com.jaldafen.service.RelayClientHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class SharePortalPayViewModel(
    context: Context,
    private val nostrService: RelayClientHolder,
    private val eventRepository: NostrService,
    private val container: ConfigStore2
) : ViewModel() {
    /**
     * Backed by a private SharedPreferences file named share_portal_pay.
     */
    internal val portalPrefs = AttemptStore(
        context.getSharedPreferences("share_portal_pay", Context.MODE_PRIVATE)
    )

    private val _status = MutableStateFlow<PortalPayStatus>(PortalPayStatus.Idle)
    val status: StateFlow<PortalPayStatus> = _status.asStateFlow()

    private val _isSending = MutableStateFlow(false)
    val isSending: StateFlow<Boolean> = _isSending.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    private val _invoice = MutableStateFlow<String?>(null)
    val invoice: StateFlow<String?> = _invoice.asStateFlow()

    private val _count = MutableStateFlow(0)
    val count: StateFlow<Int> = _count.asStateFlow()

    /** The writable flows behind error, isSending and count, for PaymentSendCoroutine. */
    internal val errorFlow: MutableStateFlow<String?> get() = _error
    internal val sendingFlow: MutableStateFlow<Boolean> get() = _isSending
    internal val countFlow: MutableStateFlow<Int> get() = _count
    /** The writable status, and the wallet of the NWC connection (ActionCoroutine kind 6 pays through it). */
    internal val statusFlow: MutableStateFlow<PortalPayStatus> get() = _status
    internal val wallet: com.jaldafen.service.PaymentClient get() = com.jaldafen.service.PaymentClient(checkNotNull(container.configFlow.value.nwcURI?.let { FileProviderRef.walletFor(it) }) { "No wallet connected" })

    /**
     * Both a null URI and a blank URI count as no connection.
     */
    fun hasNwcConnection(): Boolean = !container.configFlow.value.nwcURI.isNullOrBlank()

    fun isActiveAccount(account: AccountKey): Boolean {
        // An account without an npub falls back to the active-or-owner npub, so such an account
        // always counts as active.
        val npub = account.account
            ?: container.configFlow.value.activeOrOwnerNpub()
        return npub == container.configFlow.value.activeOrOwnerNpub()
    }

    fun requestZap(
        account: AccountKey,
        value: suspend () -> String?
    ) {
        // Re-entry guard: a second tap while a payment is in flight is dropped silently, not
        // queued.
        if (_isSending.value) {
            return
        }
        _isSending.value = true
        // Clears the previous error so the new attempt starts from a clean state.
        _error.value = null
        viewModelScope.launch(block = PaymentSendCoroutine(this, value, account))
    }

    suspend fun publishZapRequest(
        sessionId: AccountKey,
        identifier: String,
        lnurl: String,
        amountSats: Long,
        comment: String
    ): String? {
        val npub = sessionId.account ?: container.configFlow.value.activeOrOwnerNpub()
        val result = container
        val relayClient = eventRepository
        @Suppress("UNCHECKED_CAST")
        val relayCache = relayClient.relayStatusFlow as MutableStateFlow<Map<String, List<String>>>
        // If the sender npub cannot be decoded to a key, nothing is signed and the result is null.
        val decodeNpub = NostrService.decodeNpub(npub) ?: return null
        val ownerNpub = result.configFlow.value
        val plain = ownerNpub.nostrURL
        val include = ownerNpub.activeFeedRelays
        // Relay lists are looked up by hex key for the sender and by identifier for the recipient.
        // A missing entry becomes an empty list rather than failing.
        val empty = relayCache.value[decodeNpub] ?: emptyList()
        val desktop = relayCache.value[identifier] ?: emptyList()
        val pub = emptyList<String>()
        // RelayUtils2 is Java and returns a raw List; it holds the relay URLs as strings.
        @Suppress("UNCHECKED_CAST")
        val filterPublicRelays = RelayUtils2.filterPublicRelays(plain, include, empty, desktop, pub) as List<String>
        val plus = listOf(
            listOf("p", identifier),
            listOf("relays") + filterPublicRelays,
            listOf("amount", amountSats.toString()),
            listOf("lnurl", lnurl)
        )
        // For example, a 300-character comment with surrounding spaces is trimmed first, then cut
        // to its first 280 characters.
        val content = comment.trim().take(280)
        val event: NostrEvent? = eventRepository.sendPostEvent(
            9734, content, plus, false, PostingAccount.Lock(npub, decodeNpub), false, 0L
        )
        if (event != null) {
            // Serialize the signed event as a JSON object
            val linkedHashMap = LinkedHashMap<String, JsonElement>()
            linkedHashMap.put("id", JsonPrimitive(event.id))
            linkedHashMap.put("pubkey", JsonPrimitive(event.pubkey))
            linkedHashMap.put("created_at", JsonPrimitive(event.createdAt))
            linkedHashMap.put("kind", JsonPrimitive(event.kind))
            val tagArrays = ArrayList<JsonElement>()
            val iterator = event.tags.iterator()
            while (iterator.hasNext()) {
                val tag = iterator.next()
                val arrayList = ArrayList<JsonPrimitive>()
                // Each tag keeps its element order as a JSON array of strings.
                for (value in tag) {
                    arrayList.add(JsonPrimitive(value))
                }
                tagArrays.add(JsonArray(arrayList))
            }
            linkedHashMap.put("tags", JsonArray(tagArrays))
            linkedHashMap.put("content", JsonPrimitive(event.content))
            linkedHashMap.put("sig", JsonPrimitive(event.sig))
            val obj = JsonObject(linkedHashMap)
            val nostrEvent2 = obj.toString()
            return nostrEvent2
        }
        // Reached when sendPostEvent returns null, so callers cannot tell this case apart from a
        // decode failure.
        return null
    }

    /**
     * Returns false if the target has no npub, the npub does not decode, the response does not
     * allow Nostr, or its nostrPubkey is blank.
     */
    fun matchesLightningAddress(target: PathOps, response: LNURLPayResponse): Boolean =
        target.npub?.let { npub ->
            NostrService.decodeNpub(
                npub
            )
        }?.let { identifier ->
            if (response.allowsNostr == true && !response.nostrPubkey.isNullOrBlank()) {
                val tlv8Codec = eventRepository.profiles
                @Suppress("UNCHECKED_CAST")
                val profileCache = tlv8Codec.value as Map<String, FeedProfile>
                // A recipient whose profile is not cached yet never matches.
                val profile: FeedProfile? = profileCache[identifier]
                val lud16 = profile?.lud16
                // The lud16 is trimmed and lowercased, but target.address is not, so an address
                // with uppercase letters fails the exact comparison. An empty lud16 also fails.
                target.mode == Mode.ADDRESS && target.npub != null && lud16 != null && lud16.trim().lowercase()
                    .takeIf { it.isNotEmpty() }?.takeIf { it == target.address } != null
            } else {
                false
            }
        } ?: false

    companion object
}
