/*
 * Checks the two profile routes of the main navigation host under Robolectric. Two key pairs are
 * made: one is published as the config's owner and the other is a second profile, and both
 * profiles are put into the Nostr service before any screen is composed. The host starts on
 * "profile_tab", where the owner's display name and about text must appear. After "profile/" plus
 * the other key's npub is pushed, the route pattern, the other profile's name and about text, and
 * its contact rows are checked.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen's profile routes: "profile_tab" shows the signed-in account's profile, "profile/{pubkey}" the named one's. */
@RunWith(RobolectricTestRunner::class)
class ProfileRouteScreenTest {
    /**
     * Gathers Text semantics strings from a node and all its descendants, parents first; nodes
     * without Text add nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun theProfileRoutesShowTheOwnAndTheNamedProfile() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val nostr = app.serviceRegistry.nostrService()
        // Each call gives a fresh "secret:public" pair; only the public halves are used.
        val (_, own) = HavenBridge.generateKeyPair()!!.split(":")
        val (_, other) = HavenBridge.generateKeyPair()!!.split(":")
        // The owner is given as an npub, which is how the config marks which account "profile_tab"
        // shows.
        app.configStore.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(own)!!))
        // Profiles already held (no fetch time) are not asked of the relays again.
        nostr.putProfile(own, FeedProfile(own, displayName = "Me Myself", about = "Own words"))
        // The website is stored with its scheme so the contact row's scheme-less form can be
        // checked later.
        nostr.putProfile(other, FeedProfile(other, name = "alice", about = "Rides bikes", website = "https://bikes.example"))

        withActivity(EntryActivity::class.java) { controller ->
            var router: NavHostController? = null
            controller.get().setContent {
                val nav = rememberNavController()
                router = nav
                // The host starts on "profile_tab" with every other argument null; the returned
                // composable is invoked with the current composer.
                NavHostContent(nav, "profile_tab", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            val owner = root(controller.get().window.decorView)!!
            // A lambda rather than a value, so each call reads the tree as it stands after the
            // latest navigation.
            val shown = { texts(owner.semanticsOwner.unmergedRootSemanticsNode) }
            assertTrue(shown().toString(), shown().containsAll(listOf("Me Myself", "Own words")))

            // DeepLinkHandler's push: "profile/" and the key, an npub here.
            router!!.navigate("profile/" + HavenBridge.encodeNpub(other))
            frames()
            // The destination reports the route pattern with its placeholder, not the npub that
            // filled it.
            assertEquals("profile/{pubkey}", router!!.currentDestination?.route)
            assertTrue(shown().toString(), shown().containsAll(listOf("alice", "Rides bikes")))
            // The contact rows (ProfileKeyActions): the website without its scheme, the key shortened.
            val npub = HavenBridge.encodeNpub(other)!!
            assertTrue(shown().toString(), shown().containsAll(listOf("bikes.example", npub.take(12) + "\u2026" + npub.takeLast(8))))
        }
    }
}
