package unnamed

import androidx.lifecycle.viewModelScope
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.VaultAccountLine
import com.jaldafen.data.model.VaultActivity
import com.jaldafen.data.model.VaultActivityFilter
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The activity feed's actions on the app's VaultActivityRepository (as ku1 makes it): a filter
 * choice resets the page limit and sums up what it shows in the header; picking an account for a
 * line closes the picker, marks the line's other accounts seen and opens the line.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityFeedScreensTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp
    private val repository by lazy { ku1.vaultActivityRepository(app.serviceRegistry) }

    // The repository's scope ends with the test: it follows the relay service's shared flows.
    @After
    fun stop() {
        closeAllRelayRequests()
        repository.viewModelScope.cancel()
    }

    private fun activity(id: String, kind: VaultActivity.Kind) = VaultActivity(id, kind, listOf("a".repeat(64)), 1L)

    @Test
    fun aFilterChoiceResetsTheLimitAndSumsUpTheHeader() {
        val activities = List(60) { activity("m$it", VaultActivity.Kind.MENTION) } +
            List(5) { activity("r$it", VaultActivity.Kind.REACTION) } + activity("z", VaultActivity.Kind.ZAP)
        val filter = mutableStateOf(VaultActivityFilter.ALL)
        val showOutside = mutableStateOf(false)
        val limit = mutableStateOf(100)
        val outside = mutableStateOf(listOf(activity("o", VaultActivity.Kind.REPLY)))
        val shown = mutableStateOf(activities)
        val header = FeedHeaderState()

        // Same choice: the current limit (100) holds; reactions hidden leave 61 of 66.
        ActivityFeedScreens.applyFilter(repository, header, filter, showOutside, limit, outside, shown, true, VaultActivityFilter.ALL, false)
        assertEquals(FeedHeaderSummary(AppIcons.everything, "Everything", 61, false, "Nothing new yet"), header.summary)

        // Another filter: the page limit goes back to 50, so 60 mentions show 50 and more are cut.
        repository.limitState.value = 100
        ActivityFeedScreens.applyFilter(repository, header, filter, showOutside, limit, outside, shown, true, VaultActivityFilter.MENTIONS, false)
        assertEquals(50, repository.limitState.value)
        assertEquals(VaultActivityFilter.MENTIONS, filter.value)
        assertEquals(FeedHeaderSummary(AppIcons.mentions, "Mentions", 50, true, "No mentions yet"), header.summary)

        // The outside view counts the outside list, whatever the filter.
        limit.value = 50
        ActivityFeedScreens.applyFilter(repository, header, filter, showOutside, limit, outside, shown, true, VaultActivityFilter.MENTIONS, true)
        assertTrue(showOutside.value)
        assertEquals(FeedHeaderSummary(AppIcons.outsideWeb, "Outside your web", 1, false, "Nothing from outside your web"), header.summary)
    }

    @Test
    fun pickingAnAccountForALineMarksTheOthersSeenAndOpensTheLine() {
        val own = repository.ownPubkey.value
        val other = "b".repeat(64)
        val picked = "c".repeat(64)
        val line = VaultAccountLine(listOf(own, other), activity("x", VaultActivity.Kind.REPLY))
        val selected = mutableStateOf<Any?>(line)
        val active = mutableStateOf(own)
        val opened = mutableListOf<Pair<Any?, Any?>>()
        val prefs = repository.prefs.prefs
        val before = System.currentTimeMillis() / 1000

        // The picked account is none of the app's accounts, so there is nothing to switch to and the line opens at once.
        ActivityFeedScreens.switchToAccount(repository, selected, { a: Any?, b: Any? -> opened.add(a to b); Unit }, active, line, picked)

        assertNull(selected.value)
        assertTrue(prefs.getLong("vaultActivitySeenAt.$other", 0L) >= before)
        if (own.isNotEmpty()) assertEquals(0L, prefs.getLong("vaultActivitySeenAt.$own", 0L))
        assertEquals(listOf<Pair<Any?, Any?>>(line.line to picked), opened)
    }

    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    @Test
    fun theFeedKeepsWhatTheFilterAndTheReactionRuleLetThroughUpToTheLimit() {
        val activities = listOf(activity("m1", VaultActivity.Kind.MENTION), activity("r1", VaultActivity.Kind.REACTION),
            activity("z1", VaultActivity.Kind.ZAP), activity("m2", VaultActivity.Kind.REPLY))
        fun ids(filter: VaultActivityFilter, hide: Boolean, limit: Int) =
            visibleLines(activities, filter, hide, limit, "me").map { it.line.id }
        assertEquals(listOf("m1", "r1", "z1", "m2"), ids(VaultActivityFilter.ALL, false, 10))
        assertEquals(listOf("m1", "z1", "m2"), ids(VaultActivityFilter.ALL, true, 10))
        assertEquals(listOf("m1", "m2"), ids(VaultActivityFilter.MENTIONS, false, 10))
        assertEquals(listOf("m1", "z1"), ids(VaultActivityFilter.ALL, true, 2))
        assertEquals(listOf("me"), visibleLines(activities, VaultActivityFilter.ALL, false, 1, "me").single().accounts)
    }

    @Test
    fun theFeedDrawsTheRepositorysLinesAndATapOpensOneForItsAccount() {
        val own = repository.ownPubkey.value
        val seeded = listOf(
            VaultActivity("m1", VaultActivity.Kind.MENTION, listOf("a".repeat(64)), 1L, preview = "hello vault"),
            activity("r1", VaultActivity.Kind.REACTION),
        )
        repository.activityState.value = seeded
        val opened = mutableListOf<Pair<Any?, Any?>>()
        withActivity(EntryActivity::class.java) { controller ->
            val screen = controller.get()
            screen.setContent {
                ActivityFeedScreens.ActivityFeedContent(repository, true, 0L, { _: Any? -> Unit }, { Unit },
                    { a: Any?, b: Any? -> opened.add(a to b); Unit }, currentComposer, 0)
            }
            // The repository's own start-up refresh may still publish its (empty) lines after the seed: seed again
            // until the feed shows the seeded lines.
            var nodes = emptyList<SemanticsNode>()
            for (attempt in 0 until 100) {
                if (repository.activity.value != seeded) repository.activityState.value = seeded
                frames()
                nodes = root(screen.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true).toList()
                if (nodes.any { texts(it).startsWith("Mention") }) break
            }
            // Reactions are hidden, so only the mention's line is drawn, with its preview.
            val line = nodes.first { texts(it).startsWith("Mention · 1 person") && SemanticsActions.OnClick in it.config }
            assertTrue(texts(line).contains("hello vault"))
            assertTrue(nodes.none { texts(it).startsWith("Reaction") })
            line.config[SemanticsActions.OnClick].action!!.invoke()
            frames()
        }
        assertEquals(listOf<Pair<Any?, Any?>>(seeded[0] to own), opened)
    }
}
