/*
 * Adapts AppServices to EventRelayApi for one relay and one auth endpoint. Signing and publishing
 * go through the owner's NostrService, while sendEvent and storeEvent both authenticate the event
 * against authUrl using the owner's signAuth. connect gathers relays, loads one event kind from
 * them and maps the outcome to a Result.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent

class RelaySignerBridge(
    private val owner: AppServices,
    private val relayUrl: String,
    private val authUrl: String,
    private val autoAuth: Boolean,
) : EventRelayApi {

    /**
     * Any exception from signing is logged and turned into null, so callers get a missing event
     * instead of an error.
     */
    override suspend fun queryEvents(kind: Int, subId: String, filters: List<String>, timeout: Long): NostrEvent? {
        return try {
            val service = this.owner.nostrService
            service.signEvent(kind, subId, filters, autoAuth = autoAuth, timeout = timeout)
        } catch (e: Exception) {
            logWithPrefix("10030 not signed: ", e.message, "EmojiListSave")
            null
        }
    }

    override suspend fun publishEvent(event: NostrEvent) {
        val service = this.owner.nostrService
        service.publish(event, null)
    }

    override fun getRelayUrl(): String {
        // Reads the current settings value, not the relayUrl passed to the constructor; the cast
        // throws if the state holds a non-String.
        return owner.settings.relayUrl.state.value as String
    }

    override suspend fun sendEvent(event: NostrEvent): Any? {
        return NostrRelayClient.authenticate(authUrl, event, owner::signAuth)
    }

    override suspend fun storeEvent(event: NostrEvent): Any? {
        return NostrRelayClient.authenticate(authUrl, event, owner::signAuth)
    }

    override suspend fun connect(): Result<Any?> {
        // fetchUserRelays runs outside runCatching, so its failures reach the caller instead of
        // being treated as an empty response.
        val userRelays = fetchUserRelays(owner.nostrService, relayUrl)
        val result = runCatching {
            val service = owner.nostrService
            val readRelays = (owner.settings.havenConfig.state.value as HavenConfig).readRelays
            // Example: user relays [a, b] and read relays [b, c, d, e] give [a, b, c, d]; toSet
            // keeps first-seen order and drops the duplicate b.
            val relays = (userRelays + readRelays.take(3)).toSet().toList()
            service.fetchEvents(10030, relayUrl, relays)
        }
        // A failed query is treated like an empty response
        val value = result.getOrElse { QueryResult() }
        return when (val outcome = toLoadResult(value, null, userRelays)) {
            is LoadResult.Loaded -> Result.success(outcome.value)
            LoadResult.Empty -> Result.success(null)
            is LoadResult.Failed -> Result.failure(IllegalStateException(outcome.message))
        }
    }
}
