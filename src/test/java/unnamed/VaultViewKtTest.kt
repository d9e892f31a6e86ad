/*
 * Checks how applyViewFilters and applyNoteScope turn a RelayFocusRequest, made of a kind string
 * and an event id, into the vault view model's page, note scope and content filter. Each test
 * builds the services, feed and view model, and queues events through publishEvents so the model
 * can find them by id. It then reads the model's state flows and currentItems to see which page
 * would list the focused event.
 */
package unnamed

import com.jaldafen.data.model.VaultContentFilter
import com.jaldafen.data.model.VaultNoteScope
import com.jaldafen.data.model.VaultViewMode
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Browsing the vault pages: a deep link's RelayFocusRequest sets the page that shows its note. */
@RunWith(RobolectricTestRunner::class)
class VaultViewKtTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * walletTestServices returns a pair, with the config store first and the nostr service second;
     * the feed is built on both, and the model is built on all three.
     */
    private val services = walletTestServices(context)
    private val config = services.first
    private val nostr = services.second
    private val feed = walletTestFeed(context, config, nostr)
    private val model = vaultTestModel(context, config, nostr, feed)

    /**
     * Two 64-character hex pubkeys; only friend goes into the web of trust, so stranger's events
     * count as outside it.
     */
    private val stranger = "b".repeat(64)
    private val friend = "c".repeat(64)
    /**
     * Kind 30023 is the long-form article kind and kind 1 below is a plain note; the focused
     * event's kind is what picks ARTICLES or NOTES as the scope.
     */
    private val article = NostrEvent("a".repeat(64), stranger, 1_700_000_000L, 30023, emptyList(), "an article", "")
    private val note = NostrEvent("d".repeat(64), friend, 1_700_000_100L, 1, emptyList(), "a note", "")

    @After
    fun stop() {
        // Cancelling the nostr scope and closing all relay requests keeps coroutines and sockets
        // from one test out of the next.
        nostr.scopeHolder.cancel()
        closeAllRelayRequests()
    }

    private suspend fun queue(vararg events: NostrEvent) {
        model.queuedEvents.addAll(events)
        model.publishEvents()
    }

    @Test
    fun aFocusedArticleFromOutsideTheWebOpensTheArticlesOfOutsiders() = runBlocking {
        // The web of trust holds the friend only (a set that isn't empty asks for no sync).
        feed.trustedPubkeys.value = setOf(friend)
        // The stranger's article and the friend's note both reach the model before any focus
        // request names them.
        queue(article, note)
        // The last argument is false here; the reaction test below shows that true keeps a
        // reaction on the notes page.
        applyViewFilters(model, RelayFocusRequest("mention", article.id), false)
        assertEquals(VaultViewMode.NOTES, model.viewMode.value)
        assertEquals(VaultNoteScope.ARTICLES, model.noteScope.value)
        assertEquals(VaultContentFilter.OUTSIDE, model.contentFilter.value)
        // The page in view now lists the article (revealRequestedNote looks for it there).
        assertEquals(listOf(article.id), model.currentItems().map { it.id })

        // A note of someone in the web keeps every author, on the notes scope.
        applyViewFilters(model, RelayFocusRequest("mention", note.id), false)
        // Moving the focus to the friend's kind-1 note switches the scope back to NOTES and widens
        // the filter to ALL, so the OUTSIDE filter left by the first request can't hide the note.
        assertEquals(VaultNoteScope.NOTES, model.noteScope.value)
        assertEquals(VaultContentFilter.ALL, model.contentFilter.value)
        assertEquals(listOf(note.id), model.currentItems().map { it.id })
    }

    @Test
    fun aReactionOpensTheLikesPageUnlessThePostsTabIsShown() = runBlocking {
        applyViewFilters(model, RelayFocusRequest("reaction", note.id), false)
        // With the last argument false, a reaction focus opens the likes page.
        assertEquals(VaultViewMode.LIKES, model.viewMode.value)
        applyViewFilters(model, RelayFocusRequest("reaction", note.id), true)
        assertEquals(VaultViewMode.NOTES, model.viewMode.value)
    }

    @Test
    fun theScopeFollowsTheFocusedEventOnlyOnceItIsLoaded() = runBlocking {
        // Before the article is queued the model can't look up its kind, so applyNoteScope reports
        // false and the scope keeps its NOTES default.
        assertFalse(applyNoteScope(model, RelayFocusRequest("mention", article.id), false))
        assertEquals(VaultNoteScope.NOTES, model.noteScope.value)
        queue(article)
        // With the article queued, the same request finds kind 30023 and reports true.
        assertTrue(applyNoteScope(model, RelayFocusRequest("mention", article.id), false))
        assertEquals(VaultNoteScope.ARTICLES, model.noteScope.value)
    }
}
