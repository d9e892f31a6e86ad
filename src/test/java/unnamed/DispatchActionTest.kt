/*
 * Exercises DispatchAction, whose last constructor argument picks the action invoke runs. The
 * cases are splitting note text into segments, collecting an owner's relays, following and
 * unfollowing a stream host, and dismissing a wipe. Each test builds the real services it needs
 * from the wallet test helpers and checks the results through their public flows.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DispatchActionTest {
    /** Note text into parts, as NoteTextKt's renderer builds the factory (kind 28) from the text and its media urls. */
    @Suppress("UNCHECKED_CAST")
    private fun parts(text: String, media: Set<String> = emptySet()) = DispatchAction(text, LinkedHashSet(media), 28).invoke() as List<Any>

    @Test
    fun noteTextSplitsIntoMentionsLinksAndHashtagsDroppingEmbedsAndMedia() {
        // Pubkey and event id are 64 hex characters each so the encoders return non-null npub and
        // nevent strings for the text below.
        val pubkey = "ab".repeat(32)
        val npub = HavenBridge.encodeNpub(pubkey)!!
        val note = HavenBridge.encodeNevent("cd".repeat(32), pubkey, 1)!!
        val image = "https://cdn.example/a.jpg"
        // From the expected list, the outer spaces are trimmed and the nevent embed and the listed
        // image url give no segment. The line breaks beside the dropped embed are gone as well.
        // The link label loses the scheme and www and is cut with an ellipsis. The hashtag keeps
        // its # in the text and is lowercased as its tag.
        val text = "  hi @$npub see https://www.example.com/a/very/long/path/indeed/ and nostr:$note\n\n#Nostr  $image  "
        assertEquals(listOf(
            TextSegment("hi "),
            MentionSegment(pubkey, npub),
            TextSegment(" see "),
            LinkSegment("https://www.example.com/a/very/long/path/indeed/", "example.com/a/very/long/path/in..."),
            TextSegment(" and "),
            HashtagSegment("#Nostr", "nostr"),
        ), parts(text, setOf(image)))
        // A mention that doesn't decode stays text; a bare root path adds nothing to the label.
        assertEquals(listOf(TextSegment("nostr:npub1qqq x")), parts("nostr:npub1qqq x"))
        assertEquals(listOf(TextSegment("go "), LinkSegment("http://x.org/", "x.org")), parts("go http://x.org/"))
    }

    @Test
    fun theOwnersRelaysAreNormalizedDeduplicatedAndLeaveOutTheBlastrRelays() {
        val context = RuntimeEnvironment.getApplication()
        val (config, nostr) = walletTestServices(context)
        val owner = "11".repeat(32)
        // Three blastr lists are tried: none, one with odd case, spaces and a trailing slash, and
        // one with an extra relay. Leaving out blastr.example therefore has to ignore case, spaces
        // and the trailing slash.
        for (blastr in listOf(emptyList(), listOf(" wss://Blastr.example/ "), listOf("wss://blastr.example", "wss://other.example"))) {
            config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(owner)!!, blastrRelays = blastr))
            nostr.pubkeyRelaysFlow.value = mapOf(owner to listOf(
                "wss://relay.one/", "wss://RELAY.one", "https://not.a.relay", "wss://blastr.example/", "ws://localhost:4869", "wss://relay.two",
            ))
            // In each case the first spelling of relay.one is kept and its upper-case copy
            // dropped. The https and localhost ws urls are left out. blastr.example stays only
            // when no blastr relays are set, and purplepag.es comes last.
            val expected = listOfNotNull("wss://relay.one/", "wss://blastr.example/".takeIf { blastr.isEmpty() }, "wss://relay.two", "wss://purplepag.es")
            // The blastr list's text is the assertion message, so a failure names its case.
            assertEquals(blastr.toString(), expected, DispatchAction(nostr, config.configFlow.value, 0x7f).invoke())
        }
        nostr.pubkeyRelaysFlow.value = emptyMap()
        // With no relays known for the owner, only purplepag.es is returned.
        assertEquals(listOf("wss://purplepag.es"), DispatchAction(nostr, config.configFlow.value, 0x7f).invoke())
    }

    @Test
    fun theStreamHostIsFollowedOnceTheListHasLoadedAndUnfollowedOnTheNextTap() {
        val context = RuntimeEnvironment.getApplication()
        val (config, nostr) = walletTestServices(context)
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub("11".repeat(32))!!))
        val feed = walletTestFeed(context, config, nostr)
        val model = FollowViewModel(feed)
        val host = "22".repeat(32)
        val stream = com.jaldafen.data.model.LiveStream("33".repeat(32), "d", 0, listOf(host), "t", null, null, emptyList(), null, "live", null, null, null)
        // One action object is reused for every tap, so each invoke acts on the feed's state at
        // that moment.
        val tap = DispatchAction(model, stream, 9)
        // While canFetch and canMutate are unset, the tap only sets the error message and leaves
        // the follow list empty.
        tap.invoke()
        assertEquals("Your follow list hasn't loaded yet. Try again in a moment.", model.errorMessage.value)
        assertEquals(emptyList<String>(), feed.feedAuthors.value)

        model.errorMessage.value = null
        feed.canFetch.value = true
        feed.canMutate.value = true
        tap.invoke()
        assertEquals(listOf(host), feed.feedAuthors.value)
        assertEquals(null, model.errorMessage.value)
        // The new list is signed on the IO dispatcher (with no key here it fails and the list goes back); edits wait for it.
        idleMainUntil { !FollowMutationHelper.isBusy(feed, host, true) && feed.feedAuthors.value.isEmpty() }
        // The list is put back by hand so the next tap finds the host followed and unfollows it.
        feed.feedAuthors.value = listOf(host)
        tap.invoke()
        assertEquals(emptyList<String>(), feed.feedAuthors.value)
        // Waits until the feed no longer reports the unfollow of host as busy, so the test ends
        // with no edit running.
        idleMainUntil { !FollowMutationHelper.isBusy(feed, host, false) }
    }

    @Test
    fun aDismissedWipeIsAddedToTheKeptDismissalsAndOutlivesTheRepository() {
        val app = RuntimeEnvironment.getApplication()
        val (config, hub) = walletTestServices(app)
        // Each call builds a new repository over the same app and config. The second one reading
        // both ids shows the dismissals were kept beyond the first repository's memory.
        fun repository() = ListBackupRepository(app, config, hub, walletTestFeed(app, config, hub))
        val store = repository()
        // Wipes differ only by id, and each dismissal adds its id to the set rather than replacing
        // it.
        fun wipe(id: String) = WipeEvent(ListEvent(id, 3, "aa".repeat(32), "", 1L, emptyList()), WipeKind.EMPTIED, 0, 5, null, false)
        DispatchAction(OwnerState(store), wipe("w1"), 2).invoke()
        DispatchAction(OwnerState(store), wipe("w2"), 2).invoke()
        assertEquals(setOf("w1", "w2"), store.dismissedWipeIds.value)
        assertEquals(setOf("w1", "w2"), repository().dismissedWipeIds.value)
    }
}
