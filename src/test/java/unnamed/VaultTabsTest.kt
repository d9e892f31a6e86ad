package unnamed

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jaldafen.data.model.VaultFollowersFilter
import com.jaldafen.data.model.VaultLikesFilter
import com.jaldafen.data.model.VaultNoteScope
import com.jaldafen.data.model.VaultViewMode
import com.jaldafen.data.model.VaultZapsFilter
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Browsing the vault pages: the page's filter chips (VaultScreenKt.VaultTabs, as the "dashboard"
 * route draws them) follow the view mode, and a chip or the followers switch sets the page's
 * filter on the view model.
 */
@RunWith(RobolectricTestRunner::class)
class VaultTabsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(context)
    private val config = services.first
    private val nostr = services.second
    private val feed = walletTestFeed(context, config, nostr)
    private val model = vaultTestModel(context, config, nostr, feed)

    @After
    fun stop() {
        nostr.scopeHolder.cancel()
        closeAllRelayRequests()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(root: SemanticsNode): List<String> =
        all(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the clickable node that holds [text] (the node itself or the nearest parent with a click). */
    private fun tap(root: SemanticsNode, text: String) {
        var node: SemanticsNode? = all(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) frames()
    }

    @Test
    fun theChipsFollowThePageAndSetItsFilter() {
        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent {
                val viewMode by model.viewMode.collectAsState()
                val contentFilter by model.contentFilter.collectAsState()
                val likesFilter by model.likesFilter.collectAsState()
                val zapsFilter by model.zapsFilter.collectAsState()
                val followersFilter by model.followersFilter.collectAsState()
                val noteScope by model.noteScope.collectAsState()
                val recipesOnly by model.recipesOnly.collectAsState()
                val onFilterSelected: (Any?, Any?) -> Unit = { _, _ -> }
                Row {
                    VaultScreenKt.VaultTabs(this, viewMode, contentFilter, likesFilter, zapsFilter, followersFilter, noteScope,
                        recipesOnly, model, onFilterSelected, currentComposer, 0)
                }
            }
            frames()
            fun root() = root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
            // The notes page: "Mine"; "Recipes only" belongs to the articles scope alone.
            assertTrue(texts(root()).toString(), "Mine" in texts(root()))
            assertFalse("Recipes only" in texts(root()))
            model.noteScope.value = VaultNoteScope.ARTICLES
            until { "Recipes only" in texts(root()) }
            assertTrue(texts(root()).toString(), "Recipes only" in texts(root()))

            // The likes page: "Received" and "Given"; "Given" picks the likes the account gave.
            model.viewMode.value = VaultViewMode.LIKES
            until { "Given" in texts(root()) }
            tap(root(), "Given")
            until { model.likesFilter.value == VaultLikesFilter.MY_LIKES }
            assertEquals(VaultLikesFilter.MY_LIKES, model.likesFilter.value)

            // The bookmarks page has no chips.
            model.viewMode.value = VaultViewMode.BOOKMARKS
            until { "Given" !in texts(root()) }
            assertTrue(texts(root()).toString(), texts(root()).isEmpty())

            // The zaps page as the likes page (its chips carry the same words, so it is shown after the bookmarks).
            model.viewMode.value = VaultViewMode.ZAPS
            until { "Given" in texts(root()) }
            tap(root(), "Given")
            until { model.zapsFilter.value == VaultZapsFilter.MY_ZAPS }
            assertEquals(VaultZapsFilter.MY_ZAPS, model.zapsFilter.value)

            // The followers page has the "outside your web" switch.
            model.viewMode.value = VaultViewMode.FOLLOWERS
            until { "Outside your web" in texts(root()) }
            val switch = all(root()).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            switch.config[SemanticsActions.OnClick].action!!.invoke()
            until { model.followersFilter.value == VaultFollowersFilter.OUTSIDE }
            assertEquals(VaultFollowersFilter.OUTSIDE, model.followersFilter.value)
        }
    }
}
