/*
 * Publishes configs to the app's config store and checks that AccountMatchSuspend passes an
 * AccountErrorInfo's value through only when its npub is the active account. It returns null for
 * another account or when there is no info.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A relay screen value raised for an account is shown only while that account is the active one. */
@RunWith(RobolectricTestRunner::class)
class AccountMatchSuspendTest {
    @Test
    fun aValueIsShownOnlyForTheActiveAccount() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val owner = HavenBridge.encodeNpub(HavenBridge.generateKeyPair()!!.split(":")[1])!!
        val other = HavenBridge.encodeNpub(HavenBridge.generateKeyPair()!!.split(":")[1])!!
        app.configStore.publishConfig(HavenConfig(ownerNpub = owner))
        val state = RelayScreenState(app, app.configStore)
        val step = AccountMatchSuspend(state, null)
        assertEquals("full", step.invoke(AccountErrorInfo(owner, "full"), null, null, null))
        assertNull(step.invoke(AccountErrorInfo(other, "full"), null, null, null))
        assertNull(step.invoke(null, null, null, null))
        // While no active account is set, the owner counts as the active one. Once
        // activeAccountNpub names the other account, that account's value is shown.
        app.configStore.publishConfig(HavenConfig(ownerNpub = owner, activeAccountNpub = other))
        assertEquals("full", step.invoke(AccountErrorInfo(other, "full"), null, null, null))
    }
}
