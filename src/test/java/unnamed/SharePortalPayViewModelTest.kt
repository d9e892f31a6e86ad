/*
 * Checks that SharePortalPayViewModel.matchesLightningAddress accepts a payment target only when
 * every condition holds together. The LNURL pay response must allow Nostr zaps with a non-blank
 * nostrPubkey, the target's address must match, and the cached profile for the key must carry that
 * address as its lud16. Each assertFalse after the first assertTrue breaks exactly one of these
 * conditions, starting from the passing case.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile
import com.jaldafen.service.LNURLPayResponse
import com.jaldafen.service.RelayClientHolder
import kotlinx.serialization.KSerializer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharePortalPayViewModelTest {
    private val hex = "3bf0c63fcb93463407af97a5e5ee64fa883d107ef9e558472c4eb9aaaefa459d"
    private val npub = "npub180cvv07tjdrrgpa0j7j7tmnyl2yr6yr7l8j4s3evf6u64th6gkwsyjh6w6"

    /**
     * Decodes a fixed payRequest body with the app's own LNURL JSON settings. Extra fields are
     * spliced in after "tag", so each non-empty extra must begin with a comma; response("") gives
     * a body with no allowsNostr and no nostrPubkey.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
    private fun response(extra: String): LNURLPayResponse = LnurlNetworkClient.json.decodeFromString(
        LNURLPayResponse.`$serializer`.INSTANCE as KSerializer<LNURLPayResponse>,
        """{"callback":"https://pay.example/cb","maxSendable":100000000,"minSendable":1000,"metadata":"[]","tag":"payRequest"$extra}""",
    )

    @Test
    fun aLightningAddressMatchesOnlyAZapCapableServiceAndTheCachedProfile() {
        val context = RuntimeEnvironment.getApplication()
        val (config, service) = walletTestServices(context)
        val model = SharePortalPayViewModel(context, RelayClientHolder(config), service, config)
        // The stored lud16 has surrounding spaces and capitals, yet the target's lower-case
        // address still matches, so the comparison trims and ignores case.
        service.profilesFlow.value = mapOf(hex to FeedProfile(hex, lud16 = " Alice@Pay.Example "))
        val target = PathOps(npub, Mode.ADDRESS, "alice@pay.example")
        val zaps = response(""","allowsNostr":true,"nostrPubkey":"$hex"""")

        assertTrue(model.matchesLightningAddress(target, zaps))
        // No allowsNostr, a blank nostrPubkey, another address, an unknown profile: no match.
        assertFalse(model.matchesLightningAddress(target, response("")))
        // A nostrPubkey made only of a space counts as missing even though allowsNostr is true.
        assertFalse(model.matchesLightningAddress(target, response(""","allowsNostr":true,"nostrPubkey":" """")))
        assertFalse(model.matchesLightningAddress(target.copy(address = "bob@pay.example"), zaps))
        // Emptying the profile cache alone turns the earlier match into a miss, so the profile
        // lookup is part of the check, not only the response.
        service.profilesFlow.value = emptyMap()
        assertFalse(model.matchesLightningAddress(target, zaps))
    }
}
