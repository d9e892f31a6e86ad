package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.fips.`HomeVaultQueue$Item`
import com.jaldafen.service.NostrEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A deletion published by the account (NostrService.handleEvent, kind 5, NIP-09): the home vault's
 * store drops the account's event that the deletion names, keeps another author's event it also
 * names, and keeps the deletion itself for the vault.
 */
@RunWith(RobolectricTestRunner::class)
class VaultDeletionTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry

    private fun event(pubkey: String, kind: Int, tags: List<List<String>>): NostrEvent {
        val unsigned = NostrEvent("", pubkey, System.currentTimeMillis() / 1000, kind, tags, "note", "")
        return unsigned.copy(id = HashHelper.computeId(unsigned))
    }

    @Test
    fun aDeletionTakesTheAccountsEventOutOfTheVault() {
        val service = registry.nostrService.get() as NostrService
        val config = registry.configStore.get() as ConfigStore2
        config.publishConfig(config.configFlow.value.copy(blockedRelays = NostrService.defaultRelays))
        val vault = service.meshClient
        val own = "ab".repeat(32)
        val note = event(own, 1, emptyList())
        val other = event("cd".repeat(32), 1, emptyList())
        val deletion = event(own, 5, listOf(listOf("e", note.id), listOf("e", other.id)))
        vault.storeEvents(listOf(note, other, deletion))

        service.handleEvent(deletion) { null }

        assertEquals(listOf(other.id, deletion.id), vault.queue.snapshot().map { (it as `HomeVaultQueue$Item`).key })
    }
}
