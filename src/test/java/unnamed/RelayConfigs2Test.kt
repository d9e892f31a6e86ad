package unnamed

import com.jaldafen.relay.HavenConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class RelayConfigs2Test {
    @Test
    fun seedRelaysCoveredElsewhereOrAllDefaultAreDropped() {
        val config = HavenConfig(
            macRelayWssURL = "wss://mac.example/",
            inboxRelays = listOf("wss://inbox.example"),
            blastrRelays = listOf("wss://blastr.example"),
            importSeedRelays = listOf("WSS://Inbox.example/", "wss://blastr.example", "wss://mac.example", "wss://seed.example", "wss://nos.lol"),
        )
        // The inbox relays stand for the feed relays while there are none; spelling is kept.
        assertEquals(listOf("wss://seed.example", "wss://nos.lol"), RelayConfigs2.normalizeRelays(config).importSeedRelays)
        // With feed relays the inbox relays are not read.
        assertEquals(
            listOf("WSS://Inbox.example/", "wss://seed.example", "wss://nos.lol"),
            RelayConfigs2.normalizeRelays(config.copy(feedRelays = listOf("wss://feed.example"))).importSeedRelays,
        )
        // Only default relays left: the list collapses to empty.
        val defaults = config.copy(importSeedRelays = listOf("wss://nos.lol/", "wss://inbox.example", "wss://relay.damus.io"))
        assertEquals(emptyList<String>(), RelayConfigs2.normalizeRelays(defaults).importSeedRelays)
        // Nothing to drop: the same config comes back.
        val kept = config.copy(importSeedRelays = listOf("wss://seed.example"))
        assertSame(kept, RelayConfigs2.normalizeRelays(kept))
    }
}
