package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The wallet screen's model follows the configured NWC connection: its wallet is the client of the config's URI. */
@RunWith(RobolectricTestRunner::class)
class NwcSettingsViewModelTest {
    @Test
    fun theWalletIsTheClientOfTheConfiguredNwcUri() {
        val context = RuntimeEnvironment.getApplication()
        val (config, nostr) = walletTestServices(context)
        val model = NwcSettingsViewModel(config, nostr, WalletBackupRepository(config, nostr, EventBus(context, config)))
        assertNull(model.wallet)
        val pubkey = "b".repeat(64)
        model.setNwcUri("nostr+walletconnect://$pubkey?relay=wss%3A%2F%2Frelay.example&secret=${"c".repeat(64)}")
        val wallet = model.wallet!!
        assertEquals(pubkey, wallet.connection.pubkey)
        assertEquals("wss://relay.example", wallet.connection.relayUrl)
        // The same connection gives the same client; clearing the URI drops it.
        assertSame(wallet, model.wallet)
        model.setNwcUri("")
        assertNull(model.wallet)
    }
}
