/*
 * Runs the app's navigation host under Robolectric to check that a profile's "Notes and media"
 * entry opens the feed-list route. A profile is seeded into the Nostr service, the host starts on
 * "profile_tab", and the test pushes "profile/" plus the other key's npub. It then searches the
 * unmerged semantics tree for the clickable entry and fires its click action directly. Finally it
 * checks the destination's route pattern and the texts now shown, and that the entry's own label
 * has gone.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.relay.HavenBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A profile's "Notes and media" entry opens its feed list (ProfileFeedScreen) on "profile_feed/{pubkey}". */
@RunWith(RobolectricTestRunner::class)
class ProfileFeedRouteTest {
    /**
     * Gathers the Text semantics strings of a node and then of each descendant, depth first with
     * parents before children; a subtree with no Text gives an empty list.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Flattens the subtree into a pre-order list so every node can be tested, not just the root.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    @Test
    fun theProfilesEntryOpensItsFeedList() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val nostr = app.serviceRegistry.nostrService()
        // generateKeyPair returns "secret:public"; only the public half is kept, and the !! fails
        // the test if generation returns null.
        val (_, other) = HavenBridge.generateKeyPair()!!.split(":")
        nostr.putProfile(other, FeedProfile(other, name = "alice", about = "Rides bikes", nip05 = "alice@bikes.example"))

        withActivity(EntryActivity::class.java) { controller ->
            var router: NavHostController? = null
            controller.get().setContent {
                val nav = rememberNavController()
                router = nav
                // The host starts on "profile_tab" with every other argument null; the returned
                // composable is invoked with the current composer.
                NavHostContent(nav, "profile_tab", null, null, null, null, null).invoke(currentComposer, 0)
            }
            // Called after each change to the screen, before the tree is read or the next step
            // runs.
            frames()
            // DeepLinkHandler's push: "profile/" and the key, an npub here.
            router!!.navigate("profile/" + HavenBridge.encodeNpub(other))
            frames()
            val owner = root(controller.get().window.decorView)!!
            fun tree() = owner.semanticsOwner.unmergedRootSemanticsNode
            // A match needs both an OnClick action and the label somewhere in its subtree;
            // pre-order means the outermost such node is taken, and first() throws if none exists.
            val entry = all(tree()).first { SemanticsActions.OnClick in it.config && "Notes and media" in texts(it) }
            entry.config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            // The destination reports the route pattern with its placeholder, not the filled-in
            // key.
            assertEquals("profile_feed/{pubkey}", router!!.currentDestination?.route)
            // The feed list's header, about text and section tabs.
            val shown = texts(tree())
            assertTrue(shown.toString(), shown.containsAll(listOf("alice", "Rides bikes", "Notes", "Media")))
            // The entry's label being absent shows the profile screen is no longer what is
            // displayed.
            assertTrue(shown.toString(), "Notes and media" !in shown)
        }
    }
}
