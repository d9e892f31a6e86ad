/*
 * Checks that a share's row can switch the active account and then dismiss the share. A config
 * naming a second account is written to the application's config file and loaded into a
 * ConfigStore2 that backs a ListScope. The switch is called through a SyncJob bound to
 * ListScope.switchAccount, the test waits for the config flow to show the new account, and an
 * AccountKeyAction must hand the same share object to the dismiss callback.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A share's sheet (AccountSwitcher): its switch makes the share's account the active one; Cancel dismisses the share. */
@RunWith(RobolectricTestRunner::class)
class ListScopeTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The config file the store reads, inside the application's files directory.
     */
    private val file = File(context.filesDir, "jaldafen_config.json")
    private val owner = HavenBridge.encodeNpub("11".repeat(32))!!
    private val alt = HavenBridge.encodeNpub("22".repeat(32))!!

    @Test
    fun theShareRowSwitchesToTheSharesAccountAndDismisses() = runBlocking {
        // The application's own store writes its defaults first (as in ConfigStore2Test).
        val deadline = System.currentTimeMillis() + 5000
        // Waits up to five seconds for the defaults file to appear before overwriting it with the
        // test config.
        while (!file.exists() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Makes owner the owner and lists alt as an extra account with signing mode "amber".
        file.writeText("""{"ownerNpub":"$owner","accountNpubs":["$alt"],"accountSigningModes":{"$alt":"amber"}}""")
        val store = ConfigStore2(context).apply { loadConfig() }
        val dismissed = ArrayList<AccountKey>()
        // The dismiss callback records each share it receives.
        val scope = ListScope(store, this) { dismissed.add(it) }
        val share = AccountKey("s1", 0L, PaymentKind.BOOKMARK, alt,
            ShareSourceData("https://example.test/a", "A page", null, null, null, emptyList<String>()), emptyList(), emptyMap())

        // The row's switch as AccountSwitcher binds it (scope::switchAccount), given the share's account.
        val onSwitch = SyncJob(1, scope, ListScope::class.java, "switchAccount", "switchAccount(Ljava/lang/String;)V", 0, 24.toByte())
        onSwitch.invoke(share.account)
        // The switch takes effect asynchronously, so the test waits up to five seconds for the
        // flow to report alt as active.
        withTimeout(5000) { store.configFlow.first { it.activeAccountNpub == alt } }
        assertEquals(alt, store.configFlow.value.activeAccountNpub)

        AccountKeyAction(scope, share, 1.toByte()).invoke()
        assertEquals(1, dismissed.size)
        assertSame(share, dismissed[0])
    }
}
