package unnamed

import com.jaldafen.fips.FipsStatus
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Sharing the relay over the FIPS mesh: the peers made of a config and the bridge's status are the configured ones that are connected, each once, never the owner. */
class FipsPeersSuspendLambdaTest {
    @Suppress("UNCHECKED_CAST")
    private fun peers(config: HavenConfig, status: FipsStatus): Any? = runBlocking {
        (FipsPeersSuspendLambda(3, null, 0) as suspend (HavenConfig, FipsStatus) -> Any?)(config, status)
    }

    @Test
    fun connectedConfiguredPeersOnceAndNeverTheOwner() {
        val config = HavenConfig(ownerNpub = "npub1owner", fipsPeers = listOf("npub1b", "npub1a", "npub1gone", "npub1owner"), homeVaultNpub = "npub1a")
        val status = FipsStatus(running = true, connectedNpubs = listOf("npub1a", "npub1b", "npub1owner", "npub1stranger"))

        assertEquals(listOf("npub1a", "npub1b"), peers(config, status))
    }

    @Test
    fun nothingConnectedGivesNoPeers() {
        assertEquals(emptyList<String>(), peers(HavenConfig(fipsPeers = listOf("npub1a")), FipsStatus()))
    }
}
