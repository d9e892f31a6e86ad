/*
 * Checks ConfigRelayFilter, which takes a relay list with its creation time and the current time
 * and returns a HavenConfig. The result is the same instance when the list is not applied, or a
 * copy with new relays and a new timestamp when it is.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ConfigRelayFilterTest {
    /**
     * A fixed current time is handed to the filter, so the future-date check does not depend on
     * the clock.
     */
    private val now = 1_000_000L
    private fun apply(config: HavenConfig, feed: List<String>, blastr: List<String>, createdAt: Long) =
        ConfigRelayFilter(feed, blastr, createdAt, now).invoke(config) as HavenConfig

    @Test
    fun aNewerRelayListReplacesTheListsWithoutBlockedRelays() {
        val config = HavenConfig(
            feedRelays = listOf("wss://nos.lol"),
            blastrRelays = listOf("wss://nostr.mom"),
            blockedRelays = listOf("wss://blocked.example/"),
            relayListUpdatedAt = 500L,
        )
        val applied = apply(config, listOf("wss://feed.example", "wss://Blocked.example"), listOf("wss://blocked.example"), 600L)
        assertEquals(listOf("wss://feed.example"), applied.feedRelays)
        // Blocking emptied the blastr list: the old one stays.
        assertEquals(listOf("wss://nostr.mom"), applied.blastrRelays)
        assertEquals(600L, applied.relayListUpdatedAt)

        // Not newer than the last applied list, or dated over 15 minutes ahead: no change.
        assertSame(config, apply(config, listOf("wss://feed.example"), emptyList(), 500L))
        assertSame(config, apply(config, listOf("wss://feed.example"), emptyList(), now + 900L))
    }

    @Test
    fun theFirstListLeavesHandSetRelaysAndOnlyStampsTheTime() {
        val handSet = HavenConfig(feedRelays = listOf("wss://my.own.relay"), blastrRelays = listOf("wss://nos.lol"))
        val stamped = apply(handSet, listOf("wss://feed.example"), listOf("wss://b.example"), 600L)
        // The hand-set lists stay as they were, and relayListUpdatedAt takes now instead of the
        // list's 600.
        assertEquals(handSet.copy(relayListUpdatedAt = now), stamped)

        // Default hosts only (and invalid URLs, which don't count): the list applies.
        val defaults = HavenConfig(feedRelays = listOf("wss://relay.damus.io/", "ws://not.local"))
        assertEquals(listOf("wss://feed.example"), apply(defaults, listOf("wss://feed.example"), emptyList(), 600L).feedRelays)
    }
}
