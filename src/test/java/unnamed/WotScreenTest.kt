package unnamed

import android.app.Activity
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
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.TrustMap
import com.jaldafen.relay.HavenBridge
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WotScreenTest {
    private val a = "a".repeat(64)
    private val b = "b".repeat(64)
    private val c = "c".repeat(64)
    private val d = "d".repeat(64)

    /** The texts on screen, in tree order. */
    private fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach { walk(it) }
        }
        walk(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    @Test
    fun theWotTabShowsTheWebWithEachPersonsVouches() {
        // The registry's feed repository, as the route takes it: you follow a and b; a follows c
        // and d, b follows c; the synced trust set is c and d.
        val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
        // No relay to ask: the follows' sync that a change of follows starts ends at once, with nothing found.
        val config = registry.configStore.get() as ConfigStore2
        config.publishConfig(config.configFlow.value.copy(feedRelays = emptyList(), inboxRelays = emptyList(), blockedRelays = NostrService.defaultRelays))
        val repository = registry.feedRepository()
        repository.feedAuthors.value = listOf(a, b)
        val until = System.currentTimeMillis() + 5_000
        while (repository.followedPubkeys.value != setOf(a, b) && System.currentTimeMillis() < until) Thread.sleep(10)
        repository.selfAndFollowRaw.value = mapOf(a to listOf(c, d), b to listOf(c))
        repository.trustedPubkeys.value = setOf(c, d)

        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent {
                val nav = rememberNavController()
                NavHostContent(nav, "wot", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            // The feed's start (the follows' sync, no relay in the config) may end after the lists above were
            // laid in and replace them with what it found: once it is over, they are laid in again.
            idleMainUntil { !repository.isRefreshing.value }
            repository.selfAndFollowRaw.value = mapOf(a to listOf(c, d), b to listOf(c))
            repository.trustedPubkeys.value = setOf(c, d)
            frames()
            val shown = texts(controller.get())
            assertTrue(shown.toString(), "Your web of trust" in shown)
            assertTrue(shown.toString(), "4 people" in shown)
            // Everyone, best-vouched first: c (2 of your follows), d (1), then a and b.
            val rows = shown.filter { it.length == 12 && it.all { ch -> ch in "abcd" } }
            assertEquals(listOf(c, d, a, b).map { it.take(12) }, rows)
            assertTrue(shown.toString(), "Followed by 2 of your follows" in shown)
            assertTrue(shown.toString(), "Followed by 1 of your follows" in shown)
        }
    }

    @Test
    fun vouchesCountYourFollowsListsAndLayersSplitTheWebByThem() {
        val follows = setOf(a, b)
        val lists = mapOf(a to listOf(c, d, c), b to listOf(c), "x".repeat(64) to listOf(d))
        // Only the lists of people you follow count, each person once a list.
        val vouches = vouchCounts(follows, lists)
        assertEquals(mapOf(c to 2, d to 1), vouches)

        val web = setOf(a, b, c, d)
        val close = (1..10).associate { "p$it" to listOf("e") }
        val many = vouchCounts(close.keys, close)
        assertEquals(10, many["e"])
        assertEquals(listOf("e"), wotLayerPeople(TrustMap.Layer.CLOSE, setOf("e", c), close.keys, many))
        assertEquals(listOf(c, d), wotLayerPeople(TrustMap.Layer.FURTHER_OUT, web, follows, vouches))
        assertEquals(listOf(a, b), wotLayerPeople(TrustMap.Layer.FOLLOWING, web, follows, vouches))
        assertEquals(listOf(c, d, a, b), wotLayerPeople(TrustMap.Layer.EVERYONE, web, follows, vouches))
    }

    @Test
    fun aSearchFindsKnownPeopleByNameOrKeyWithTheirTierAndLeavesTheBlockedOut() {
        val profiles = mapOf(
            a to FeedProfile(a, name = "alice"),
            b to FeedProfile(b, displayName = "Alicia B", nip05 = "ab@example.com"),
            c to FeedProfile(c, name = "carol", nip05 = "alice@elsewhere.org"),
            d to FeedProfile(d, name = "alina"),
        )
        val web = setOf(a, b, c)
        val follows = setOf(a)
        // Names, display names and NIP-05s hold the query, whatever the case; d is blocked.
        val hits = searchPeople("ALI", profiles, web, follows, setOf(d))
        assertEquals(
            listOf(TrustMap.PersonHit(a, TrustMap.Tier.FOLLOW), TrustMap.PersonHit(b, TrustMap.Tier.WEB), TrustMap.PersonHit(c, TrustMap.Tier.WEB)),
            hits,
        )
        // A key finds that person, known or not: hex, or an npub.
        val stranger = "e".repeat(64)
        assertEquals(listOf(TrustMap.PersonHit(stranger, TrustMap.Tier.OUTSIDE)), searchPeople(stranger, profiles, web, follows, emptySet()))
        assertEquals(listOf(TrustMap.PersonHit(c, TrustMap.Tier.WEB)), searchPeople(HavenBridge.encodeNpub(c)!!, profiles, web, follows, emptySet()))
        // At most ten, and nothing for a blank query.
        val many = (1..15).associate { n -> "%064x".format(n) to FeedProfile("%064x".format(n), name = "bob$n") }
        assertEquals(PEOPLE_SEARCH_LIMIT, searchPeople("bob", many, emptySet(), emptySet(), emptySet()).size)
        assertTrue(searchPeople("  ", profiles, web, follows, emptySet()).isEmpty())
    }
}
