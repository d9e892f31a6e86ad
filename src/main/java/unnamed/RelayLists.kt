/*
 * The relay lists of a HavenConfig as a received relay list is applied to them (ConfigRelayFilter):
 * the configured relays (feed relays, or the inbox relays while none are chosen, and the blastr
 * relays), and a list without the blocked relays.
 */
package unnamed

import com.jaldafen.relay.HavenConfig

object HavenRelays {
    class Selection(@JvmField val primary: List<String>, @JvmField val secondary: List<String>)

    @JvmStatic
    fun selectionOf(config: HavenConfig): Selection =
        Selection(config.feedRelays ?: config.activeInboxRelays, config.blastrRelays)
}

object RelayLists {
    /** [relays] without those in [blocked], URLs compared normalized; order kept. */
    @JvmStatic
    fun withoutBlocked(blocked: List<String>, relays: List<String>): List<String> {
        val blockedKeys = blocked.map { RelayUrlUtils.normalizeUrl(it) }.toSet()
        return relays.filter { RelayUrlUtils.normalizeUrl(it) !in blockedKeys }
    }
}
