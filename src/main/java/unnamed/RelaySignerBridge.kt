/*
 * Adapts ListMembershipManager to EventRelayApi for one account (relayUrl, its hex key) and the vault
 * relay (authUrl). Signing and publishing go through the owner's NostrService, while sendEvent and
 * storeEvent both send the event to authUrl, answering its AUTH with the owner's requestAuthEvent.
 * connect gathers relays, loads the account's newest kind-10030 list from them and maps the outcome
 * to a Result.
 */
package unnamed

import com.jaldafen.service.NostrEvent

class RelaySignerBridge(
    private val owner: ListMembershipManager,
    private val relayUrl: String,
    private val authUrl: String,
    private val autoAuth: Boolean,
) : EventRelayApi {

    /**
     * Any exception from signing is logged and turned into null, so callers get a missing event
     * instead of an error.
     */
    override suspend fun queryEvents(kind: Int, subId: String, filters: List<*>, timeout: Long): NostrEvent? {
        return try {
            val service = this.owner.session
            @Suppress("UNCHECKED_CAST")
            service.sendPostEvent(kind, subId, filters as List<List<String>>, useOwnerKey = autoAuth, createdAt = timeout)
        } catch (e: Exception) {
            AppLog.logWithPrefix("10030 not signed: ", e.message, "EmojiListSave")
            null
        }
    }

    override suspend fun publishEvent(event: NostrEvent) {
        val service = this.owner.session
        service.handleEvent(event, null)
    }

    override fun getRelayUrl(): String {
        // Reads the current owner, not the relayUrl passed to the constructor, so a switch of
        // account while the list is edited shows.
        return owner.config.ownerNpubFlow.value
    }

    override suspend fun sendEvent(event: NostrEvent): Boolean {
        return NostrRelayClient.publish(authUrl, event, owner::requestAuthEvent)
    }

    override suspend fun storeEvent(event: NostrEvent): Boolean {
        return NostrRelayClient.publish(authUrl, event, owner::requestAuthEvent)
    }

    override suspend fun connect(): Result<NostrEvent?> {
        // fetchUserRelays runs outside runCatching, so its failures reach the caller instead of
        // being treated as an empty response.
        val userRelays = RelayListPublisher.fetchUserRelays(owner.session, relayUrl)
        val result = runCatching {
            val service = owner.session
            val readRelays = owner.config.configFlow.value.readRelays
            // Example: user relays [a, b] and read relays [b, c, d, e] give [a, b, c, d]; toSet
            // keeps first-seen order and drops the duplicate b.
            val relays = (userRelays + readRelays.take(3)).toSet().toList()
            service.sendRequestWithOptions(10030, relayUrl, relays)
        }
        // A failed query is treated like an empty response
        val value = result.getOrElse { NostrFetchResult() }
        return when (val outcome = NostrSignerHelper.pickNewestRelayList(value, null, userRelays)) {
            is RelayListFound -> Result.success(outcome.event)
            RelayListAbsent -> Result.success(null)
            is RelayListFailed -> Result.failure(IllegalStateException(outcome.reason))
        }
    }
}
