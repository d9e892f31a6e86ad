package unnamed

import com.jaldafen.relay.HavenBridge
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The vault note rows' whitelist (EffectUtils.whitelistedPubkeys, read by NoteFeedItem and
 * NoteFeedLambda to mark a note WHITELISTED): the config's whitelisted npubs as hex keys; an entry
 * that is no npub is dropped, and no list gives no keys.
 */
@RunWith(RobolectricTestRunner::class)
class EffectUtilsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(context)
    private val model = vaultTestModel(context, services.first, services.second, walletTestFeed(context, services.first, services.second))

    @Test
    fun whitelistedNpubsBecomeHexKeys() {
        val hex = "7e7e9c42a91bfef19fa929e5fda1b72e0ebc1a4c1141673e2794234d86addf4e"
        val npub = HavenBridge.encodeNpub(hex)!!
        assertEquals(emptySet<String>(), EffectUtils.whitelistedPubkeys(model))

        services.first.publishConfig(services.first.configFlow.value.copy(whitelistedNpubs = listOf(npub, "not-an-npub")))
        assertEquals(setOf(hex), EffectUtils.whitelistedPubkeys(model))
    }
}
