/*
 * Reads a plain string field from a raw JSON event; and the share sheet's account row and a titled
 * section with an action on its title (titledContent, SuspendDispatchLambda 20 is its restart), and a
 * content with an action on a tap (renderWithAction).
 */
package unnamed

import androidx.compose.foundation.clickable
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object RelayUtils {
    /** [lines] held to [limits]' range (SessionHolder's threaded line limit, seeded from the config). */
    @JvmStatic
    fun clampLines(lines: Int, limits: LineLimits): Int = lines.coerceIn(limits.min, limits.max)

    /**
     * Sends [event] through the FIPS mesh to [relays] (NostrService.handleEvent's mesh path): each
     * relay's address routed into the mesh (FipsBridge.ingress), an EVENT answered by its OK
     * (NostrRelayClient.publish, NIP-42 answered with the hub's signer), on the hub's scope; [onResult]
     * gets ACCEPTED when a relay took it, REJECTED when none did.
     */
    @JvmStatic
    fun sendToMeshRelays(service: NostrService, event: com.jaldafen.service.NostrEvent, relays: List<String>, onResult: Function1<Any?, Any?>?) {
        service.scopeHolder.launch(kotlinx.coroutines.Dispatchers.IO) {
            val accepted = relays.map { relay ->
                async {
                    val address = com.jaldafen.fips.FipsBridge.ingress(relay).value
                    runCatching { NostrRelayClient.publish(address, event, service.relayAuthSigner(relay)) }.getOrDefault(false)
                }
            }.awaitAll().count { it }
            onResult?.invoke(if (accepted > 0) PublishStatus.ACCEPTED else PublishStatus.REJECTED)
        }
    }

    /** [config]'s mesh devices as send targets (npub and role); FipsShareRelayTask 1 looks for a phone among them. */
    @JvmStatic
    fun toDeviceList(config: HavenConfig): ArrayList<MeshSendTarget> =
        config.fipsMesh.devices.mapTo(ArrayList()) { MeshSendTarget(it.npub, it.role) }

    /** [value] kept within [min]..[max] (the profile media grid's column count, 3 to 6). */
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /**
     * Sends [event] to the one relay [relayUrl] (NIP-42 answered by [client]'s signer) and waits
     * up to [timeoutMs] for its OK: whether it took the event, and the relay's message ("" when it
     * gave none, or the error when no answer came). DivinePostJob sends a post straight to diVine's relay
     * with it.
     */
    @JvmStatic
    suspend fun sendToRelay(client: NostrService, event: com.jaldafen.service.NostrEvent, relayUrl: String, timeoutMs: Long): Pair<Boolean, String> =
        try {
            val reply = NostrRelayClient.activeRequests.getOrPut(relayUrl) { RelayChannel(relayUrl) }
                .send(event.id, MessageKind.EVENT, "[\"EVENT\"," + HashHelper.toJson(event) + "]", client.relayAuthSigner(relayUrl), timeoutMs)
            val ok = reply as? RelayChannel.OkReply
            if (ok != null) Pair(ok.accepted, ok.message) else Pair(false, "no answer")
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Pair(false, e.message ?: e.toString())
        }

    /**
     * The mesh devices that hold the vault's blobs besides this one: the paired devices of the
     * config's FIPS mesh, less this device's own entry (runBlobDelete deletes a blob on each).
     */
    @JvmStatic
    fun meshTargets(config: HavenConfig): List<com.jaldafen.fips.FipsDevice> {
        val own = runCatching { com.jaldafen.fips.FipsBridge.status().npub }.getOrNull()
        return config.fipsMesh.devices.filter { it.npub.isNotBlank() && it.npub != own }
    }

    /**
     * The "relay" tag value of a NIP-42 AUTH reply (kind 22242) to [relayUrl]: the URL the
     * connection was opened to, without a trailing slash. [config] is the settings the URL came from.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun authRelayUrl(config: HavenConfig, relayUrl: String): String = relayUrl.trim().trimEnd('/')

    /** The text of [key] when it holds a JSON string; null when it is absent or of another kind. */
    @JvmStatic
    fun stringField(obj: JsonObject, key: String): String? =
        (obj[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

    /**
     * The URL that a NIP-42 auth event's relay tag names for [relayUrl] (EmojiSetPublisher and
     * EmojiCopyManager sign for the device relay that [config] maps): the URL without a trailing
     * slash, as a relay compares it with its own address.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun relayTagURL(config: HavenConfig, relayUrl: String): String = relayUrl.trimEnd('/')

    /**
     * The relay lists [config] holds now, one per RelayUsage: read (the feed relays), write (the
     * blastr relays), DM, search (none kept in the config) and import (the import seed relays).
     * RelayViewModel starts its editor from them.
     */
    @JvmStatic
    fun defaultLists(config: HavenConfig): ListsState =
        ListsState(config.readRelays, config.writeRelays, config.dmRelays, emptyList<String>(), config.importSeedRelays)

    /**
     * The [urls] whose normalized key is not among [trackedKeys] yet (RelayViewModel starts
     * tracking only those), in list order.
     */
    @JvmStatic
    fun newUrls(urls: List<String>, trackedKeys: Set<String>): List<String> =
        urls.filter { RelayUrlUtils.normalizeUrl(it) !in trackedKeys }

    /**
     * The normalized URLs that follow statistics leave out: every relay of [policy] (each usage),
     * the [blocked] relays and the [extra] relays.
     */
    @JvmStatic
    fun excludedUrls(policy: ListsState, blocked: List<String>, extra: List<String>): Set<String> {
        @Suppress("UNCHECKED_CAST")
        val listed = RelayUsage.entries.flatMap { policy.listFor(it) as List<String> }
        return (listed + blocked + extra).mapTo(LinkedHashSet()) { RelayUrlUtils.normalizeUrl(it) }
    }

    /**
     * A share's row on its sheet (AccountSwitcher, for a share whose action has no sheet of its own;
     * NotificationRowKt.AccountRow draws the bookmark's the same way): what was shared, and when the
     * share names another account than the current one a notice with a button that switches to it
     * ([onSwitchAccount] with the share's npub), then Cancel ([onDismiss]). Written plainly from its
     * callers.
     */
    @JvmStatic
    @Composable
    fun AccountRow(share: AccountKey, otherAccount: Boolean, onSwitchAccount: (String) -> Unit, onDismiss: () -> Unit, modifier: Modifier?) {
        Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
            val source = share.source
            Text(source.title ?: source.url ?: source.text ?: "")
            val account = share.account
            if (otherAccount && account != null) {
                Text("This was shared for another account. Switch to that account first.")
                TextButton(onClick = { onSwitchAccount(account) }) { Text("Switch account") }
            }
            TextButton(onClick = onDismiss) { Text("Cancel") }
        }
    }

    /** A section under its [title]: a tap on the title runs [action]; then its [content]. */
    @JvmStatic
    @Composable
    fun titledContent(title: String, action: () -> Unit, content: @Composable () -> Any?) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            TextButton(onClick = action) { Text(title) }
            content()
        }
    }

    /** [content], a tap on which runs [action] (DispatchLambda2 19 is its restart). */
    @JvmStatic
    @Composable
    fun renderWithAction(action: () -> Unit, content: @Composable () -> Any?) {
        androidx.compose.foundation.layout.Box(Modifier.clickable(onClick = action)) { content() }
    }
}
