/*
 * The relay lists of a HavenConfig as a received relay list is applied to them (ConfigRelayFilter):
 * the configured relays (feed relays, or the inbox relays while none are chosen, and the blastr
 * relays), and a list without the blocked relays.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

object HavenRelays {
    class Selection(@JvmField val primary: List<String>, @JvmField val secondary: List<String>)

    @JvmStatic
    fun selectionOf(config: HavenConfig): Selection =
        Selection(config.feedRelays ?: config.activeInboxRelays, config.blastrRelays)
}

object RelayLists {
    /** The relays asked along with the seed relays for a user's relay list (RelayListRefresher): the app's default relays. */
    @JvmField
    val bootstrapRelays: List<String> = RelayDefaults.relays

    /**
     * The newest kind-[kind] event of [pubkey] on [relays] (each asked once, all at the same time,
     * through RelayFetcher.queryRelay); null when none came. RelayListRefresher reads the relay list
     * (10002) this way.
     */
    @JvmStatic
    suspend fun fetchEventById(service: NostrService, kind: Int, pubkey: String, relays: List<String>): NostrEvent? = coroutineScope {
        relays.distinct().map { url ->
            async { runCatching { with(RelayFetcher) { service.queryRelay(url, kind, pubkey, null) } }.getOrNull() }
        }.awaitAll().filterNotNull().maxByOrNull { it.createdAt }
    }

    /** [relays] without those in [blocked], URLs compared normalized; order kept. */
    @JvmStatic
    fun withoutBlocked(blocked: List<String>, relays: List<String>): List<String> {
        val blockedKeys = blocked.map { RelayUrlUtils.normalizeUrl(it) }.toSet()
        return relays.filter { RelayUrlUtils.normalizeUrl(it) !in blockedKeys }
    }
}
