package unnamed

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.jaldafen.relay.HavenConfig
import dagger.Lazy
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Accounts brought over from another device: offered once, then taken on look-only. */
@RunWith(RobolectricTestRunner::class)
class CopyAccountsSyncTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val a = NostrPairing.toNpub("a".repeat(64))
    private val b = NostrPairing.toNpub("b".repeat(64))
    private val c = NostrPairing.toNpub("c".repeat(64))

    @Test
    fun refreshOffersTheUnknownAccountsAndSettleAddsTheChosenOnesOnce() {
        val store = ConfigStore2(context)
        store.publishConfig(HavenConfig(ownerNpub = c))
        File(context.filesDir, "copy-accounts.json").writeText(
            """{"v":1,"updated_at":5,"accounts":[{"npub":"$a","name":"Ann"},{"npub":"$b"},{"npub":"$c"}]}""",
        )
        val sync = CopyAccountsSync(context, store, Lazy<Any> { error("no service needed") }, CoroutineScope(Dispatchers.Unconfined))

        // The owner is already on this device, so only a and b are offered.
        assertEquals(listOf(AccountEntry3(a, "Ann"), AccountEntry3(b, "")), sync.refreshCopiedAccounts())
        assertEquals(listOf(AccountEntry3(a, "Ann"), AccountEntry3(b, "")), sync.pendingAccountsFlow.value)

        // a is taken on, b turned down: both are settled and a joins as a look-only account.
        sync.settleCopiedAccounts(listOf(a))
        assertEquals(emptyList<Any>(), sync.pendingAccountsFlow.value)
        val config = store.configFlow.value
        assertEquals(listOf(a), config.accountNpubs)
        assertEquals("browse", config.accountSigningModes[a])
        assertEquals(setOf("a".repeat(64), "b".repeat(64)), context.getSharedPreferences("copy_accounts", 0).getStringSet("settled", null))

        // The same file offers nothing again, in this run or after a restart.
        assertEquals(emptyList<Any>(), sync.refreshCopiedAccounts())
        assertEquals(emptyList<Any>(), CopyAccountsSync(context, store, Lazy<Any> { error("unused") }, CoroutineScope(Dispatchers.Unconfined)).refreshCopiedAccounts())
    }

    @Test
    fun aMissingOrRefusedFileOffersNothing() {
        val store = ConfigStore2(context)
        val sync = CopyAccountsSync(context, store, Lazy<Any> { error("unused") }, CoroutineScope(Dispatchers.Unconfined))
        assertEquals(emptyList<Any>(), sync.refreshCopiedAccounts())
        // A list carrying a secret key is refused whole.
        File(context.filesDir, "copy-accounts.json").writeText("""{"v":1,"accounts":[{"npub":"$a","name":"nsec1abc"}]}""")
        assertEquals(emptyList<Any>(), sync.refreshCopiedAccounts())
    }
}
