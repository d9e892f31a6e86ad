/*
 * Covers the direct-message composer in two ways. Through the navigation host, the new_message
 * route with a pubkey query must land on the composer route and show the recipient. Through
 * SearchState alone, the search results and the canSend flag must follow the text and recipient
 * set on it. The second test seeds the Nostr service's profile map so name searches have something
 * to match.
 */
package unnamed

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.FeedProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Writing a new direct message: the "new_message?pubkey=…" route (DeepLinkHandler2's) opens the DM
 * composer, ComposeScreenLambda3 kind 3 over SearchState, and the recipient search's rules.
 */
@RunWith(RobolectricTestRunner::class)
class NewMessageScreenTest {
    private val alice = "a".repeat(64)
    private val bob = "b".repeat(64)

    /**
     * Also gathers EditableText, so the contents of text fields, such as a prefilled recipient,
     * count as shown.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) }.orEmpty() +
            node.children.flatMap { texts(it) }

    @Test
    fun theNewMessageRouteOpensTheComposerForTheRoutesRecipient() {
        withActivity(EntryActivity::class.java) { controller ->
            var router: NavHostController? = null
            controller.get().setContent {
                val nav = rememberNavController()
                router = nav
                NavHostContent(nav, "settings", null, null, null, null, null).invoke(currentComposer, 0)
            }
            // The first frames let NavHostContent compose and set the graph that navigate needs.
            frames()
            router!!.navigate("new_message?pubkey=$alice")
            frames()
            // Only the route pattern is compared here; the pubkey value is checked through the
            // texts on screen.
            assertEquals(NavHostContent.ROUTES[13], router!!.currentDestination?.route)
            val owner = root(controller.get().window.decorView)!!
            val shown = texts(owner.semanticsOwner.unmergedRootSemanticsNode)
            assertTrue(shown.toString(), shown.containsAll(listOf("New message", alice, "Write a message...", "Send")))
        }
    }

    @Test
    fun theSearchFindsNamesAndKeysLeavesShortTextAloneAndSendNeedsARecipientAndText() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val registry = app.serviceRegistry
        val nostr = registry.nostrService.get() as NostrService
        // Alice has only a name and Bob only a display name, so the search draws on both fields.
        nostr.profilesFlow.value = mapOf(
            alice to FeedProfile(alice, name = "Alice"),
            bob to FeedProfile(bob, displayName = "Bob"),
        )
        val model = SearchState(
            nostr,
            registry.directMessageManager.get() as DirectMessageManager,
            registry.blossomService.get() as BlossomService,
            app,
            null,
        )
        val looper = shadowOf(Looper.getMainLooper())
        model.setSearchText("ali")
        // Each setter is followed by idling the main looper so the derived state flows have
        // updated before they are read.
        looper.idle()
        assertEquals(listOf(alice), model.searchResults.value)
        // A single character gives no results even though Bob's display name and key both contain
        // it.
        model.setSearchText("b")
        looper.idle()
        assertEquals(emptyList<String>(), model.searchResults.value)
        // The uppercased 64-character key still finds Bob, so key matching ignores case.
        model.setSearchText(bob.uppercase())
        looper.idle()
        assertEquals(listOf(bob), model.searchResults.value)

        model.setMessageText("hi")
        looper.idle()
        assertFalse(model.canSend.value)
        // Selecting a recipient clears the search text, and with non-blank message text this
        // enables sending.
        model.selectRecipient(bob)
        looper.idle()
        assertEquals("", model.searchText.value)
        assertTrue(model.canSend.value)
        // Whitespace-only text counts as empty.
        model.setMessageText("  ")
        looper.idle()
        assertFalse(model.canSend.value)
    }
}
