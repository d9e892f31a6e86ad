package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class RelayUtils3Test {
    @Test
    fun mergingCandidatesKeepsNewValidRemoteRelaysOnce() {
        val merged = RelayUtils3.mergeCandidateRelays(
            listOf("wss://nos.lol/"),
            listOf(
                " wss://relay.one/ ", // trimmed, its slash dropped
                "wss://NOS.lol", // already in the list
                "wss://relay.one", // the same relay again
                "ws://relay.two", // plain ws only for this device
                "wss://bad host",
                "ws://127.0.0.1:4869", // valid, but on this device
                "wss://relay.three",
            ),
        )
        assertEquals(listOf("wss://relay.one", "wss://relay.three"), merged)
    }
}
