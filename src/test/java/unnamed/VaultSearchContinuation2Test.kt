/*
 * Runs VaultSearchContinuation2 directly. Each search builds it from a query, profiles, notes, a
 * pubkey-to-profile map, the exclusions, the keywords and a SearchController. It then calls
 * invokeSuspend once and casts the result to VaultSearchResult. The controller sits on the feed
 * and nostr service made by walletTestServices, using an IO scope that stop() cancels. The tests
 * check how people and notes are filtered and ordered, and which hashtags and links are taken from
 * notes.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Searching notes and people: the vault search body over loaded profiles and notes (people by key or fields, the
 * bare-key fallback, exclusions, keyword ranking; notes newest first; their hashtags and links).
 */
@RunWith(RobolectricTestRunner::class)
class VaultSearchContinuation2Test {
    private val context = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(context)
    private val nostr = services.second
    private val feed = walletTestFeed(context, services.first, nostr)
    /**
     * With a SupervisorJob, a failing child does not cancel the others; stop() ends the whole
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val controller = SearchController(scope, nostr, feed)
    /**
     * Fixed, distinct 64-character hex keys, so the result's order shows which profile landed
     * where.
     */
    private val alice = "a".repeat(64)
    private val bob = "b".repeat(64)
    private val carol = "c".repeat(64)

    @After
    fun stop() = scope.cancel()

    /**
     * Date takes milliseconds, so notes at 1_000 and 2_000 are one second apart.
     */
    private fun note(id: String, author: String, content: String, at: Long, tags: List<List<String>> = emptyList()) =
        FeedNote(id, author, content, tags, Date(at), 1)

    /**
     * The completion is null and the result is cast directly, so the body must finish without
     * suspending; a suspension would return Kotlin's suspension marker and the cast would fail.
     */
    private fun search(query: String, profiles: List<FeedProfile>, notes: List<FeedNote>, excluded: Set<String> = emptySet(), keywords: Set<String> = emptySet()) =
        VaultSearchContinuation2(query, profiles, notes, profiles.associateBy { it.pubkey }, excluded, HashSet(keywords), controller, null)
            .invokeSuspend(Unit) as VaultSearchResult

    @Test
    fun peopleMatchByFieldsRankedByKeywordsAndExcludedOnesDrop() {
        val profiles = listOf(
            FeedProfile(alice, name = "ann", about = "plain"),
            FeedProfile(bob, name = "ann", about = "bitcoin nostr"),
            FeedProfile(carol, name = "ann the third"),
        )
        // All three names match "ann", but carol is excluded; bob's about text holds the keyword
        // "nostr", so he ranks above alice.
        val result = search("ann", profiles, emptyList(), excluded = setOf(carol), keywords = setOf("nostr"))
        assertEquals(listOf(bob, alice), result.people.map { it.pubkey })
    }

    @Test
    fun aPastedNpubOfAnUnknownPersonGivesAPlaceholderAndAnUnknownHexKeyNobody() {
        // This is alice's npub, and alice has no profile in the list searched.
        val npub = com.jaldafen.relay.HavenBridge.encodeNpub(alice)!!
        val placeholder = search(npub, listOf(FeedProfile(bob, name = "bob")), emptyList())
        assertEquals(listOf(alice), placeholder.people.map { it.pubkey })
        // The placeholder carries only the key and has no name.
        assertEquals(null, placeholder.people.single().name)
        // A bare hex key counts only when known.
        assertEquals(emptyList<String>(), search(alice, listOf(FeedProfile(bob, name = "bob")), emptyList()).people)
        // Bob's hex key matches his loaded profile, so it finds him.
        assertEquals(listOf(bob), search(bob, listOf(FeedProfile(bob, name = "bob")), emptyList()).people.map { it.pubkey })
    }

    @Test
    fun notesOfExcludedAuthorsDropAndTheRestComeNewestFirstWithTheirHashtagsAndLinks() {
        val notes = listOf(
            note("n1", alice, "old #nostr https://example.org/a", 1_000, listOf(listOf("t", "nostr"))),
            note("n2", alice, "new #nostr", 2_000, listOf(listOf("t", "nostr"))),
            note("n3", carol, "excluded #nostr", 3_000, listOf(listOf("t", "nostr"))),
        )
        // Excluding carol drops n3; n2 (2000 ms) comes before n1 (1000 ms); the tag appears once
        // although two notes carry it; only n1 has a URL, so it alone yields a link.
        val result = search("nostr", emptyList(), notes, excluded = setOf(carol))
        assertEquals(listOf("n2", "n1"), result.notes.map { it.id })
        assertEquals(listOf("nostr"), result.hashtags)
        assertEquals(listOf("n1"), result.links.map { it.noteId })
    }
}
