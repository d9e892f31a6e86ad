/*
 * Checks that BitcoinWalletModel shows no taproot address while the wallet is off. After
 * toggleBitcoin(true), it must both save showBitcoinWallet in config and show the address for the
 * owner npub. A second model built on the updated config must show the address as soon as it is
 * created.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BitcoinWalletModelTest {
    // BIP-86's first receiving key and its address.
    private val owner = "npub1ej9yh3jd39aam30mctm8paaghg9nsemezpk0zg3udlza0nt0cy2srvamd9"
    private val address = "bc1p5cyxnuxmeuwuvkwfem96lqzszd02n6xdcjrs20cac6yqjjwudpxqkedrcr"

    @Test
    fun theTaprootAddressShowsOnceTheWalletIsOn() {
        val (config, service) = walletTestServices(RuntimeEnvironment.getApplication())
        // The owner key is set before either model is built, because the expected address comes
        // from that key.
        config.applyUpdate { it.copy(ownerNpub = owner) }
        val off = BitcoinWalletModel(config, service)
        assertNull(off.taprootAddressState.value)
        off.toggleBitcoin(true)
        assertEquals(true, config.configFlow.value.showBitcoinWallet)
        assertEquals(address, off.taprootAddressState.value)

        // Built with the wallet on, it shows the address at once.
        assertEquals(address, BitcoinWalletModel(config, service).taprootAddressState.value)
    }
}
