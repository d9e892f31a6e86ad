/*
 * Builds a CallbackHolder from state holders for a config, a profile map, a flag and the active
 * key, plus the number 24, and invokes it to get an AccountList2. The tests check that the active
 * account's row takes its picture and name from the profile map, falls back to the name Owner with
 * no picture when there is no profile, and has no name when the config has no owner.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.relay.HavenConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallbackHolderTest {
    private val npub = "npub180cvv07tjdrrgpa0j7j7tmnyl2yr6yr7l8j4s3evf6u64th6gkwsyjh6w6"
    private val hex = "3bf0c63fcb93463407af97a5e5ee64fa883d107ef9e558472c4eb9aaaefa459d"

    private fun list(config: HavenConfig, profiles: Map<String, FeedProfile>, active: String) =
        CallbackHolder(mutableStateOf(config), mutableStateOf(profiles), mutableStateOf(false), mutableStateOf(active), 24).invoke() as AccountList2

    @Test
    fun theAccountListGivesTheActiveAccountsPictureAndName() {
        val config = HavenConfig(ownerNpub = npub)
        val withProfile = list(config, mapOf(hex to FeedProfile(hex, name = "Alice", picture = "https://pic/a.png")), hex)
        assertEquals(listOf(npub), withProfile.accounts.map { it.npub })
        assertEquals("https://pic/a.png", withProfile.primaryText)
        assertEquals("Alice", withProfile.secondaryText)
        // No profile yet: the owner's row is named "Owner", with no picture; no key known yet: the config's active row.
        val bare = list(config, emptyMap(), "")
        assertNull(bare.primaryText)
        assertEquals("Owner", bare.secondaryText)
        // No accounts: nothing active.
        val none = list(HavenConfig(), emptyMap(), "")
        assertEquals(0, none.accounts.size)
        assertNull(none.secondaryText)
    }
}
