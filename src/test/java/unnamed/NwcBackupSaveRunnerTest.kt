/*
 * Tests NwcBackupSaveRunner against NwcSettingsViewModel. With a lock for an account other than
 * the configured owner, both a save and a clear leave the backup status as it was, replace the
 * message with a notice that nothing was published, and end not busy. A clear under the owner's
 * own lock empties the backup and clears the message.
 */
package unnamed

import com.jaldafen.data.model.NwcBackup
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job "Backing up the wallet connection": one save or clear for the locked account. */
@RunWith(RobolectricTestRunner::class)
class NwcBackupSaveRunnerTest {
    private val uri = "nostr+walletconnect://" + "b".repeat(64) + "?relay=wss%3A%2F%2Fwallet.example&secret=" + "c".repeat(64)

    @Test
    fun aLockForAnotherAccountPublishesNothingAndAClearForTheAccountEmptiesTheBackup() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val (config, nostr) = walletTestServices(context)
        // generateKeyPair returns the secret and the public key joined by a colon, split here into
        // the two.
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val npub = HavenBridge.encodeNpub(pubkey)!!
        config.applyUpdate { it.copy(ownerNpub = npub, ownerHexKey = secret, feedRelays = emptyList(), blastrRelays = emptyList()) }
        val model = NwcSettingsViewModel(config, nostr, WalletBackupRepository(config, nostr, EventBus(context, config)))
        val other = PostingAccount.Lock("npub1other", "d".repeat(64))

        // A clear (false) and a save (true) are both tried, and the message is reset before each
        // so that the assertion shows the runner wrote it.
        for (save in listOf(false, true)) {
            model.backupMessage.value = "an earlier message"
            val before = model.backupStatus.value
            NwcBackupSaveRunner(model, save, uri, other).run()
            assertEquals("The account changed. Nothing was published; check again.", model.backupMessage.value)
            assertEquals(before, model.backupStatus.value)
            assertFalse(model.backupBusy.value)
        }

        // A clear with an empty URI under a lock holding the configured owner's npub and public
        // key.
        NwcBackupSaveRunner(model, false, "", PostingAccount.Lock(npub, pubkey)).run()
        assertNull(model.backupMessage.value)
        assertEquals(NwcBackup.Status.Empty, model.backupStatus.value)
        assertFalse(model.backupBusy.value)
    }
}
