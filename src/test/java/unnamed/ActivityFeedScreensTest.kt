package unnamed

import androidx.compose.runtime.mutableStateOf
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.VaultAccountLine
import com.jaldafen.data.model.VaultActivity
import com.jaldafen.data.model.VaultActivityFilter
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

    @After
    fun stop() = closeAllRelayRequests()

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
}
