package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class RelayUrlsTest {
    @Test
    fun acceptsSecureRelaysAndPlainOnesOnlyOnThisMachine() {
        val verdicts = listOf(
            "wss://relay.damus.io", "ws://relay.damus.io", "ws://127.0.0.1:4869/x", "ws://localhost",
            "wss://a b", "https://relay.damus.io", "ws://localhost.evil.com",
        ).map(RelayUrls::isValidRelayUrl)
        // Verdicts are compared by position, so each Boolean belongs to the URL at the same index
        // in the input list.
        assertEquals(listOf(true, false, true, true, false, false, false), verdicts)
    }
}
