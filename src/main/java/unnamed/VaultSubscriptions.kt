package unnamed

import android.util.Log
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.RelayForegroundService
import androidx.lifecycle.viewModelScope
import com.jaldafen.data.model.VaultActivity
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

// ---- Subscription Management ----

// True once every subscribed relay has sent EOSE.
internal fun VaultViewModel.isEoseComplete(): Boolean =
    seenNoteIds.all { pageCache[it] == true }

internal fun VaultViewModel.connectToLocalRelay() {
    val relays = settingsStore.configFlow.value
    if (relays.nostrURL == null) {
        connectionStatus.value = "No vault"
        statusColor.value = "red"
        return
    }
    val outboxUrl = relays.nostrURL ?: return
    val inboxUrl = relays.localInboxURL ?: return
    val activeNpub = nostrService.resolveActiveNpub()
    val authors = collectVaultAuthors()
    Log.d("DashboardVM", "connectToLocalRelay: outbox=$outboxUrl, inbox=$inboxUrl, authors=${authors.size}, fullReload=${isLoadingMore.value}")
    disconnectRelays()
    connectionStatus.value = "Connecting..."
    statusColor.value = "yellow"

    val outboxClient = RelayClient2(outboxUrl, viewModelScope, true)
    relayClientA = outboxClient
    val outboxConnectJob = viewModelScope.launch(Dispatchers.IO) {
        relayConnectLoop(outboxClient, outboxUrl)
    }
    val outboxSubscribeJob = viewModelScope.launch {
        relaySubscribeLoop(outboxClient, authors, activeNpub, outboxUrl)
    }

    val inboxClient = RelayClient2(inboxUrl, viewModelScope, true)
    relayClientB = inboxClient

    val jobs = arrayListOf(
        outboxConnectJob,
        outboxSubscribeJob,
        viewModelScope.launch(Dispatchers.IO) {
            relayConnectLoop(inboxClient, inboxUrl)
        },
        viewModelScope.launch {
            relaySubscribeLoop(inboxClient, authors, activeNpub, inboxUrl)
        },
    )

    val macUrl = relays.macRelayWssURL
    if (macUrl.isNotEmpty()) {
        val macInboxUrl = "$macUrl/inbox"
        Log.d("DashboardVM", "connectToLocalRelay: mac outbox=$macUrl, mac inbox=$macInboxUrl")
        val notesClient = RelayClient2(macUrl, viewModelScope, false)
        relayClientC = notesClient
        jobs.add(viewModelScope.launch(Dispatchers.IO) {
            relayConnectLoop(notesClient, macUrl)
        })
        jobs.add(viewModelScope.launch {
            relaySubscribeLoop(notesClient, authors, activeNpub, macUrl)
        })
        val zapsClient = RelayClient2(macInboxUrl, viewModelScope, false)
        relayClientD = zapsClient
        jobs.add(viewModelScope.launch(Dispatchers.IO) {
            relayConnectLoop(zapsClient, macInboxUrl)
        })
        jobs.add(viewModelScope.launch {
            relaySubscribeLoop(zapsClient, authors, activeNpub, macInboxUrl)
        })
    }
    pendingNotesList = jobs

    outboxClient.connect()
    inboxClient.connect()
    relayClientC?.connect()
    relayClientD?.connect()
}

// The account's own key followed by the npub of each whitelisted key, in order and each once.
internal fun VaultViewModel.collectVaultAuthors(): LinkedHashSet<String> {
    val config = settingsStore.configFlow.value
    val authors = LinkedHashSet<String>()
    val own = nostrService.resolveActiveNpub()
    if (own.isNotEmpty()) authors.add(own)
    config.whitelistedNpubs?.forEach { hex -> NostrService.encodeNpub(hex)?.let(authors::add) }
    return authors
}

// The other accounts on this device, lowercased: each gets its own author filter.
internal fun VaultViewModel.knownPubkeys(): List<String> =
    settingsStore.configFlow.value.allAccountNpubs().map { it.lowercase() }

// Reads the relay's messages until the job is cancelled.
internal suspend fun VaultViewModel.relayConnectLoop(client: RelayClient2, relayUrl: String) {
    client.inbound.collect { handleRelayMessage(it, relayUrl) }
}

// Follows the relay's connection: each (re)connect sends the subscription again, and every change
// updates the status line.
internal suspend fun VaultViewModel.relaySubscribeLoop(
    client: RelayClient2, authors: LinkedHashSet<String>, activeNpub: String, relayUrl: String,
) {
    client.connectionState.collect { state ->
        if (state == RelayStatus2.CONNECTED) {
            sendVaultSubscription(client, subscriptionId(client), authors, activeNpub, relayUrl, reset = false)
        }
        updateStatus()
    }
}

// The subscription id of a relay slot: the vault's outbox and inbox, the Mac relay's outbox and inbox.
internal fun VaultViewModel.subscriptionId(client: RelayClient2): String = when (client) {
    relayClientA -> "vault-outbox"
    relayClientB -> "vault-inbox"
    relayClientC -> "vault-mac-outbox"
    else -> "vault-mac-inbox"
}

internal fun VaultViewModel.disconnectRelays() {
    pendingNotesList.forEach { it.cancel() }
    pendingNotesList.clear()

    relayClientA?.disconnect()
    relayClientB?.disconnect()
    relayClientC?.disconnect()
    relayClientD?.disconnect()
    relayClientA = null
    relayClientB = null
    relayClientC = null
    relayClientD = null

    seenNoteIds.clear()
    pageCache.clear()
}

internal suspend fun VaultViewModel.handleRelayMessage(message: String, relayUrl: String) {
    try {
        val json = Json.parseToJsonElement(message).jsonArray
        val type = json[0].jsonPrimitive.contentOrNull ?: return

        when (type) {
            "EVENT" -> {
                if (json.size < 3) return
                val eventObj = json[2].jsonObject
                processEvent(eventObj, relayUrl) { message }
            }
            "EOSE" -> {
                if (json.size < 2) return
                val subId = json[1].jsonPrimitive.contentOrNull
                val total = eventChannel.withLock { queuedEvents.size }
                Log.d("DashboardVM", "EOSE received from $relayUrl, subId=$subId, total events loaded: $total")
                pageCache[relayUrl] = true
                if (isEoseComplete()) viewModelScope.launch(Dispatchers.Main.immediate) { mergeAndLoadNextPage() }
            }
        }
    } catch (e: Exception) {
        Log.d("DashboardVM", "Parse error: ${e.message}")
    }
}

internal suspend fun VaultViewModel.processEvent(eventObj: JsonObject, relayUrl: String, rawMessage: () -> String) {
    val id = eventObj["id"]?.jsonPrimitive?.contentOrNull ?: return
    if (!requestedIds.add(id)) return
    val pubkey = eventObj["pubkey"]?.jsonPrimitive?.contentOrNull ?: return
    val kind = eventObj["kind"]?.jsonPrimitive?.intOrNull ?: return
    val content = eventObj["content"]?.jsonPrimitive?.contentOrNull ?: ""
    val createdAt = eventObj["created_at"]?.jsonPrimitive?.longOrNull ?: return
    if (VaultActivity.isFuture(createdAt, VaultActivity.nowSeconds())) return
    val sig = eventObj["sig"]?.jsonPrimitive?.contentOrNull ?: ""
    val tags = eventObj["tags"]?.jsonArray?.map { tag ->
        tag.jsonArray.map { el -> el.jsonPrimitive.contentOrNull ?: "" }
    } ?: emptyList()

    if (kind in listOf(0, 10002, 10050, 10063, 10000)) {
        nostrService.handleRelayMessage(rawMessage(), relayUrl)
        return
    }

    if (kind == 9735) {
        val recipient = tags.find { it.size >= 2 && it[0] == "p" }?.get(1) ?: return
        if (!ZapValidator.isZapReceiptValid(pubkey, recipient, nostrService.profiles.value)) return
    }

    val event = NostrEvent(id, pubkey, createdAt, kind, tags, content, sig)
    eventChannel.withLock {
        queuedEvents.add(event)
        trimEvents()
    }
    val nowSeconds = System.currentTimeMillis() / 1000L
    if (createdAt > lastRefreshTime && createdAt <= nowSeconds + 60) lastRefreshTime = createdAt
    if (requestedIds.size > 10000) {
        val keptIds = eventChannel.withLock { queuedEvents.mapTo(HashSet()) { it.id } }
        requestedIds.retainAll(keptIds)
        requestedIds.add(id)
    }

    nostrService.queueProfiles(listOf(pubkey), false)
    restartDebounceJob()
}

internal fun VaultViewModel.subscribeIfConnected(): Boolean {
    val outboxConnected = relayClientA?.connectionState?.value == RelayStatus2.CONNECTED
    val inboxConnected = relayClientB?.connectionState?.value == RelayStatus2.CONNECTED
    if (outboxConnected && inboxConnected) {
        val authors = collectVaultAuthors()
        val activeNpub = nostrService.resolveActiveNpub()
        val relays = settingsStore.configFlow.value
        val outboxUrl = relays.nostrURL ?: return false
        val inboxUrl = relays.localInboxURL ?: return false
        val macOutboxUrl = relays.macRelayWssURL
        val macInboxUrl = "$macOutboxUrl/inbox"
        relayClientA?.let { sendVaultSubscription(it, "vault-outbox", authors, activeNpub, outboxUrl, reset = true) }
        relayClientB?.let { sendVaultSubscription(it, "vault-inbox", authors, activeNpub, inboxUrl, reset = true) }
        relayClientC?.let { if (it.connectionState.value == RelayStatus2.CONNECTED) sendVaultSubscription(it, "vault-mac-outbox", authors, activeNpub, macOutboxUrl, reset = true) }
        relayClientD?.let { if (it.connectionState.value == RelayStatus2.CONNECTED) sendVaultSubscription(it, "vault-mac-inbox", authors, activeNpub, macInboxUrl, reset = true) }
        return true
    }
    return false
}

internal fun VaultViewModel.sendVaultSubscription(
    relay: RelayClient2, subId: String, authors: LinkedHashSet<String>, activeNpub: String,
    relayUrl: String, reset: Boolean,
) {
    seenNoteIds.add(relayUrl)
    pageCache[relayUrl] = false

    val since = lastRefreshTime
    val sinceStr = if (!isLoadingMore.value && since > 0) {
        val sinceTimestamp = VaultActivity.refreshSince(since, VaultActivity.nowSeconds())
        ",\"since\":$sinceTimestamp"
    } else {
        ""
    }

    val isAuthorizedRelay = currentSearch == activeNpub.lowercase() &&
            (relayUrl == settingsStore.configFlow.value.nostrURL || relayUrl == settingsStore.configFlow.value.localInboxURL)
    val authorSinceStr = if (reset || isAuthorizedRelay) sinceStr else ""

    val reqStrings = buildFilters(authors, activeNpub, sinceStr, authorSinceStr)

    Log.d("DashboardVM", "sendVaultSubscription: subId=$subId, fullReload=${isLoadingMore.value}")
    relay.send("[\"REQ\",\"$subId\",${reqStrings.joinToString(",")}]")
}

// The loaded page event with this id is VaultViewKt's findEvent (the thread cache, then the page
// events under the page-event lock).

internal fun VaultViewModel.trimEvents() {
    if (queuedEvents.size <= 10200) return
    val immortalKinds = setOf(30023, 9802)
    val (immortal, mortal) = queuedEvents.partition { it.kind in immortalKinds }
    val sortedMortal = mortal.sortedWith(
        compareByDescending<NostrEvent> { it.createdAt }.thenBy { it.id }
    )
    val budget = (10000 - immortal.size).coerceAtLeast(0)
    val trimmed = sortedMortal.take(budget)
    queuedEvents.clear()
    queuedEvents.addAll(trimmed)
    queuedEvents.addAll(immortal)
}

internal fun VaultViewModel.updateStatus() {
    val outboxUp = relayClientA?.connectionState?.value == RelayStatus2.CONNECTED
    val inboxUp = relayClientB?.connectionState?.value == RelayStatus2.CONNECTED
    if (outboxUp && inboxUp) {
        val count = loadedEvents.value.size
        connectionStatus.value = if (count > 0) "Local ($count)" else "Live"
        statusColor.value = "green"
    } else if (!outboxUp && !inboxUp) {
        if (relayClientA != null) {
            connectionStatus.value = "Connecting..."
            statusColor.value = "yellow"
        } else {
            connectionStatus.value = "Offline"
            statusColor.value = "red"
        }
    } else {
        connectionStatus.value = "Partial"
        statusColor.value = "yellow"
    }
}

// One filter for all authors, one per other known key, and #p mention filters for the active key and the others.
internal fun VaultViewModel.buildFilters(
    authors: LinkedHashSet<String>, activeNpub: String,
    sinceStr: String, authorSinceStr: String,
): List<String> {
    val filterKinds = "[1,6,7,30023,1111,9802,9735,1068]"
    val base = "{\"kinds\":$filterKinds,\"authors\":[" +
            authors.joinToString(",") { "\"$it\"" } +
            "]$sinceStr,\"limit\":500}"

    val otherAuthors = knownPubkeys().filter { it != activeNpub.lowercase() }
    val perKeyAuthors = otherAuthors.map { npub ->
        "{\"kinds\":$filterKinds,\"authors\":[\"$npub\"]$sinceStr,\"limit\":500}"
    }

    if (activeNpub.isEmpty()) {
        return listOf(base)
    }

    val mentionPubkeys = listOf(activeNpub) + otherAuthors
    val activeUserMentions = mentionPubkeys.map { pubkey ->
        "{\"kinds\":$filterKinds,\"#p\":[\"$pubkey\"]$authorSinceStr,\"limit\":500}"
    }

    return listOf(base) + perKeyAuthors + activeUserMentions
}

// ---- Reloads and syncs (DashboardEventHandler, VaultActions) ----

// Asks the device relay to sync, as the vault's refresh does (ActionDispatch 23): only while the
// relay service runs and accepts connections; a failure is logged, not thrown.
internal fun sync(vv: VaultViewModel) {
    val running = RelayForegroundService.relayStatus.value == RelayState.RUNNING
    if (!running || !RelayForegroundService.ready.value) return
    runCatching { HavenBridge.requestRelaySync() }.exceptionOrNull()?.let {
        Log.d("DashboardVM", "requestRelaySync failed: ${it.message}")
    }
}

// The relay service started or stopped: a vault without a relay session connects once the relay
// accepts connections; otherwise the status line is brought up to date.
internal fun loadDashboard(vv: VaultViewModel) {
    if (vv.relayClientA == null && RelayForegroundService.ready.value) {
        vv.connectToLocalRelay()
    } else {
        vv.updateStatus()
    }
}

// The notes are read again for the current account and filters, debounced: each request takes the
// next requestIndex and starts a VaultFilterRefreshJob, which reloads (loadVault) only if no newer
// request has come within its delay, so a run of filter changes reloads once.
internal fun reloadNotes(vv: VaultViewModel) {
    val index = ++vv.requestIndex
    vv.viewModelScope.launch(block = VaultFilterRefreshJob(FILTER_REFRESH_DELAY_MS, index, vv))
}

/** How long a filter change waits for a newer one before the vault reloads (reloadNotes). */
internal const val FILTER_REFRESH_DELAY_MS = 300L

// The device relay's store changed under the vault (the relay restarted): the loaded events are
// dropped, so the next subscription (on reconnect, or subscribeIfConnected) reads the store from
// the start, with no since.
internal suspend fun reloadVaultStore(vv: VaultViewModel) {
    vv.eventChannel.withLock { vv.queuedEvents.clear() }
    vv.requestedIds.clear()
    vv.lastRefreshTime = 0L
    vv.publishEvents()
}

// One REQ with [filters] (one or more filter objects, comma-joined) to [relayUrl], answered up to
// its EOSE within [timeoutMs]: the verified events, and whether the relay answered at all. [label]
// names the query in the log.
internal suspend fun queryRelay(
    vv: VaultViewModel, relayUrl: String, filters: String, label: String, timeoutMs: Long = 15_000L,
): Pair<List<NostrEvent>, Boolean> {
    val events = runCatching {
        NostrRelayClient.requestEvents(relayUrl, filters, vv.nostrService.relayAuthSigner(relayUrl), timeoutMs)
    }.getOrNull()
    Log.d("DashboardVM", "$label: ${events?.size ?: "no answer"} from $relayUrl")
    return Pair(events ?: emptyList(), events != null)
}
