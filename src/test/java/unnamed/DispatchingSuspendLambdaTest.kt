/*
 * Builds DispatchingSuspendLambda bodies with the same arguments their callers pass and runs each
 * to completion on runBlocking. It then checks the state each body leaves in the feed, the nostr
 * service, view models, files or toasts. Every test gets fresh config and nostr services from the
 * wallet helpers, and the feed or model under test is built over them. The nostr service's profile
 * fetch job is replaced with a plain Job, so profile requests stay queued where tests can read
 * them.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import com.jaldafen.data.model.FeedMode
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.TrustPath
import com.jaldafen.data.model.VaultNoteScope
import com.jaldafen.data.model.VaultPageCursor
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.InterestListService
import com.jaldafen.service.RelayClientHolder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The coroutine bodies by kind, built as their callers build them (the kind byte picks the body). */
@RunWith(RobolectricTestRunner::class)
class DispatchingSuspendLambdaTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * walletTestServices returns the config and nostr service as a pair. JUnit builds a new test
     * instance per test, so each test gets its own pair.
     */
    private val services = walletTestServices(context)
    private val config = services.first
    private val nostr = services.second.also { it.profileFetchJob = kotlinx.coroutines.Job() } // the queue stays as filled

    /**
     * Four values select the four-slot constructor, any other count the three-slot one, and null
     * fills the slot before the kind byte. The body runs as a suspend function on the runBlocking
     * scope, and its return value is passed back.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(vararg a: Any?, kind: Int): Any? = runBlocking {
        val lambda = if (a.size == 4) DispatchingSuspendLambda(a[0], a[1], a[2], a[3], null, kind.toByte())
        else DispatchingSuspendLambda(a[0], a[1], a[2], null, kind.toByte())
        (lambda as suspend CoroutineScope.() -> Any?)(this)
    }

    /**
     * Notes differ only by id and text, so assertions tell them apart by id.
     */
    private fun note(id: String, author: String = "22".repeat(32)) = FeedNote(id, author, "text $id", emptyList(), Date(1_000), 1)

    @Test
    fun aFeedLoadIsAppliedOnlyWhileTheUserIsOnThatModeAndAccount() {
        val owner = "11".repeat(32)
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(owner)!!, globalShowsEveryone = true))
        val feed = walletTestFeed(context, config, nostr)
        // The feed is set up as though a popular load had started: current mode, started set and
        // both loading flags.
        feed.feedModeMutable.value = FeedMode.POPULAR
        feed.startedDvmModes.add(FeedMode.POPULAR)
        feed.popularLoading.value = true
        feed.isLoading.value = true
        run(feed, FeedMode.POPULAR, owner, Pair(listOf(note("n1")), emptyMap<String, Any>()), kind = 7)
        assertEquals(listOf("n1"), feed.feedNotes.value.map { it.id })
        assertEquals("Popular", feed.dvmStatus.value)
        // A result applied for the current account and mode clears both loading flags and takes
        // the mode out of the started set.
        assertFalse(feed.popularLoading.value || feed.isLoading.value || FeedMode.POPULAR in feed.startedDvmModes)

        // Another account's result is dropped; a failed load shows the mode's error and keeps the notes.
        run(feed, FeedMode.POPULAR, "99".repeat(32), Pair(listOf(note("n2")), emptyMap<String, Any>()), kind = 7)
        assertEquals(listOf("n1"), feed.feedNotes.value.map { it.id })
        // A null result is the failed load in this call.
        run(feed, FeedMode.POPULAR, owner, null, kind = 7)
        assertEquals("Popular feed error", feed.dvmStatus.value)
        assertEquals(listOf("n1"), feed.feedNotes.value.map { it.id })

        // A result for a mode the user left clears isLoading unless the current mode loads itself.
        feed.feedModeMutable.value = FeedMode.GLOBAL
        feed.isLoading.value = true
        // With GLOBAL current, the late popular result still clears isLoading.
        run(feed, FeedMode.POPULAR, owner, Pair(listOf(note("n3")), emptyMap<String, Any>()), kind = 7)
        assertFalse(feed.isLoading.value)
        feed.feedModeMutable.value = FeedMode.UNDERRATED
        feed.isLoading.value = true
        run(feed, FeedMode.POPULAR, owner, Pair(listOf(note("n3")), emptyMap<String, Any>()), kind = 7)
        assertTrue(feed.isLoading.value)
    }

    @Test
    fun anEmptyFeedLoadPicksItsMessageByModeFollowsAndTrust() {
        val owner = "11".repeat(32)
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(owner)!!, globalShowsEveryone = true))
        val feed = walletTestFeed(context, config, nostr)
        // Sets mode, follows and trusted set, runs an empty result for that mode, and returns the
        // status message chosen.
        fun empty(mode: FeedMode, follows: List<String>, trust: Set<String>): String? {
            feed.feedModeMutable.value = mode
            feed.feedAuthors.value = follows
            feed.trustedPubkeys.value = trust
            run(feed, mode, owner, Pair(emptyList<FeedNote>(), emptyMap<String, Any>()), kind = 7)
            return feed.dvmStatus.value
        }
        val friend = listOf("33".repeat(32))
        val web = setOf("44".repeat(32))
        // CATCH_UP looks only at follows: with none it asks to follow people, with some it says
        // nobody posted lately, whatever the trust set.
        assertEquals("Follow people to catch up with them", empty(FeedMode.CATCH_UP, emptyList(), web))
        assertEquals("Nobody you follow posted lately", empty(FeedMode.CATCH_UP, friend, web))
        assertEquals("No underrated notes", empty(FeedMode.UNDERRATED, friend, web))
        assertEquals("No popular notes", empty(FeedMode.POPULAR, friend, web))
        // POPULAR with no trusted people depends on follows. No follows asks to follow people;
        // some follows says the web of trust is being built.
        assertEquals("Follow people to build your web of trust", empty(FeedMode.POPULAR, emptyList(), emptySet()))
        assertEquals("Building your web of trust\u2026", empty(FeedMode.POPULAR, friend, emptySet()))
    }

    @Test
    fun aTrustBatchPublishesItsMembersAndScoresAndReplacesAChangedWeb() {
        val feed = walletTestFeed(context, config, nostr)
        val (a, b) = listOf("aa".repeat(32), "bb".repeat(32))
        // The arguments after the feed are the batch, the scores and the new trusted set, matching
        // the three assertions in that order.
        run(feed, NotesBatch(setOf(a)), mapOf(a to 0.5), setOf(b), kind = 9)
        assertEquals(setOf(a), feed.batchMembers.value)
        assertTrue(feed.batchLoaded.value)
        assertEquals(mapOf(a to 0.5), feed.trustScores.value)
        assertEquals(setOf(b), feed.trustedPubkeys.value)
        // A second batch replaces the members with its empty set and the trusted set with a and b.
        run(feed, NotesBatch(emptySet()), emptyMap<String, Double>(), setOf(a, b), kind = 9)
        assertEquals(setOf(a, b), feed.trustedPubkeys.value)
        assertEquals(emptySet<String>(), feed.batchMembers.value)
    }

    @Test
    fun onlyEventsOfTheAskedSubscriptionAreCollectedFromRawRelayMessages() {
        val events = ConcurrentHashMap<String, JsonObject>()
        // The messages cover a matching EVENT, another subscription, an event without id, a
        // non-object event, EOSE, CLOSED, a short array, broken JSON, a bare object, and a second
        // event with id e1.
        for (raw in listOf(
            """["EVENT","sub",{"id":"e1","kind":1}]""",
            """["EVENT","other",{"id":"e2"}]""",
            """["EVENT","sub",{"kind":1}]""",
            """["EVENT","sub","not an object"]""",
            """["EOSE","sub"]""",
            """["CLOSED","sub","bye"]""",
            """["EVENT"]""",
            "{not json",
            """{"id":"e3"}""",
            """["EVENT","sub",{"id":"e1","kind":7}]""",
        )) {
            // Here the body takes the raw message as its receiver, built anew for each message but
            // writing into the same map.
            runBlocking {
                @Suppress("UNCHECKED_CAST")
                (DispatchingSuspendLambda(nostr, "sub", events, null, 14.toByte()) as suspend String.() -> Any?)(raw)
            }
        }
        // Only e1 is kept, with kind 7, so the later event with that id replaced the first one.
        assertEquals(setOf("e1"), events.keys)
        assertEquals("7", events["e1"]!!["kind"].toString())
    }

    @Test
    fun searchProfilesAreCachedAndTheCallbackFiresOnlyWhileTheseResultsArePending() {
        val profile = com.jaldafen.data.model.FeedProfile("aa".repeat(32), name = "alice")
        val results = com.jaldafen.data.model.GlobalSearchResults(listOf(profile))
        val handle = SearchHandle()
        val called = mutableListOf<Any?>()
        val coordinator = SearchCoordinator("alice", com.jaldafen.data.model.SearchTermMatcher.create("alice")!!,
            RelaySearchConfig(null, null, emptyList()), emptySet(), emptySet(), emptyList(), emptyList(), emptySet()) {}
        // Registering the coordinator under the handle lets the body check whether these results
        // are still the pending ones.
        nostr.activeSearches[handle] = coordinator
        // The coordinator holds a separate results object built from the same profile. The first
        // run therefore caches the profile, but skips the callback and leaves the handle
        // registered.
        coordinator.results = com.jaldafen.data.model.GlobalSearchResults(listOf(profile))
        run(nostr, results, handle, { r: Any? -> called += r }, kind = 16)
        assertEquals("alice", nostr.profilesFlow.value["aa".repeat(32)]?.name)
        assertTrue(called.isEmpty() && nostr.activeSearches[handle] === coordinator)
        // Once the coordinator holds this very object, the callback receives it and the handle is
        // removed from the active searches.
        coordinator.results = results
        run(nostr, results, handle, { r: Any? -> called += r }, kind = 16)
        assertEquals(listOf<Any?>(results), called)
        assertNull(nostr.activeSearches[handle])
    }

    @Test
    fun searchResultsArePublishedAndOnlyTheVouchedPeoplesProfilesAreFetched() {
        val owner = "11".repeat(32)
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(owner)!!))
        val feed = walletTestFeed(context, config, nostr)
        val model = SearchViewModel(
            config, feed, nostr, ToastManager(), PendingPostManager(context, config), feed,
            InterestListService(context, config, nostr, ConnectionPool()),
            FileProviderRef(nostr, RelayClientHolder(config), config, feed, ToastManager()),
        )
        // The model's own start (init's forced refreshSearch, on the IO pool) publishes its empty lists on the main
        // thread too; wait for it, marked by a placeholder it clears, so it can't land over the lists published below.
        model.relatedPeople.value = listOf("the start refresh not published yet")
        idleMainUntil { model.relatedPeople.value.isEmpty() }
        val friend = "22".repeat(32)
        val vouched = "33".repeat(32)
        val poster = "44".repeat(32)
        val tagged = FeedNote("n1", poster, "#art", listOf(listOf("t", "Art")), Date(1_000), 1)
        // It publishes on the main thread, which the test drives.
        CoroutineScope(Dispatchers.Unconfined).launch {
            // The owner is among the friend's vouches but is left out of the vouched people. Note
            // n1, tagged Art, is returned, and its poster becomes the related person.
            renderSearchResults(mapOf(friend to listOf(vouched, owner)), setOf(friend), owner, emptySet(),
                mapOf("n1" to tagged), listOf("art"), emptySet(), model)
        }
        idleMainUntil { model.relatedPeople.value.isNotEmpty() }
        assertEquals(listOf(vouched), model.vouchedPeople.value.map { it.pubkey })
        assertEquals(listOf("n1"), (model.searchResults.value as List<*>).map { (it as FeedNote).id })
        assertEquals(listOf(poster), model.relatedPeople.value)
        // Only the vouched person is queued for a profile fetch, not the friend, the owner or the
        // poster.
        assertEquals(setOf(vouched), nostr.profileQueue)
    }

    @Test
    fun aTrustPathFetchesItsEndpointsAndBridgesAndANullPathNothing() {
        run(null, nostr, "aa".repeat(32), "bb".repeat(32), kind = 20)
        assertTrue(nostr.profileQueue.isEmpty())
        // The two endpoints are queued first, then the path's bridge pubkey, in that order.
        run(TrustPath(listOf("cc".repeat(32)), false), nostr, "aa".repeat(32), "bb".repeat(32), kind = 20)
        assertEquals(listOf("aa".repeat(32), "bb".repeat(32), "cc".repeat(32)), nostr.profileQueue.toList())
    }

    @Test
    fun theMediaCopyPlanListsFilesInKeyOrderMissingOnlyWhereAbsent() {
        val blossom = BlossomService(config, nostr, SettingsRepository(context, config), FileStore(context),
            HomeVault(context, config.configFlow), com.jaldafen.service.BlossomPresenceStore(context), com.jaldafen.service.AutoMirrorLinkStore(context))
        val model = MediaCopyViewModel(blossom)
        val dir = File(context.cacheDir, "plan").apply { mkdirs() }
        fun file(name: String, bytes: ByteArray) = File(dir, name).apply { writeBytes(bytes) }
        // The GIF header bytes give this file the GIF type; the other files are zero bytes.
        val gif = file("g", "GIF89a-----".toByteArray())
        // The map is given out of key order, so a plan in key order shows it was sorted.
        model.serverFiles = mapOf("c" to file("c", ByteArray(4)), "a" to gif, "b" to file("b", ByteArray(4)), "d" to file("d", ByteArray(4)))
        // a is absent on both servers, b is present on s1 only, c is absent on s2, and d has no
        // statuses.
        val statuses = mapOf(
            "a" to mapOf("s1" to PresenceState.ABSENT, "s2" to PresenceState.ABSENT),
            "b" to mapOf("s1" to PresenceState.PRESENT),
            "c" to mapOf("s2" to PresenceState.ABSENT),
        )
        val failed = FailedResult4(listOf("x"))
        val known = linkedMapOf("c" to FileItem("c", File("old"), MediaType2.VIDEO, 0, 0, emptyList(), failed))
        @Suppress("UNCHECKED_CAST")
        val plan = run(model, listOf("s1", "s2"), known, statuses, kind = 12) as List<FileItem>
        // Only files with an absent target are planned: b is only present and d has no status, so
        // a and c remain.
        assertEquals(listOf("a", "c"), plan.map { it.key })
        assertEquals(listOf(listOf("s1", "s2"), listOf("s2")), plan.map { it.missingTargets })
        assertEquals(listOf(MediaType2.GIF, MediaType2.VIDEO), plan.map { it.mediaType })
        // c keeps the known item's failed status and VIDEO type, while the new item a gets
        // FileStatuses.
        assertEquals(listOf(FileStatuses, failed), plan.map { it.status })
    }

    @Test
    fun theDmCacheAndPendingQueueAreSavedForAnAccountOnly() {
        val dir = File(context.filesDir, "support")
        config.publishConfig(com.jaldafen.relay.HavenConfig(filesDirPath = dir.path))
        val dm = DirectMessageManager(config, CredentialStore2.INSTANCE, nostr, EventBus(context, config), dagger.Lazy<FeedRepository> { error("not used") })
        val peer = "ee".repeat(32)
        val conversations = listOf(com.jaldafen.service.DMConversation(0, peer, emptyList<com.jaldafen.service.DMMessage>()))
        val pending = listOf(JsonObject(mapOf("id" to kotlinx.serialization.json.JsonPrimitive("p1"))))
        // With a null account nothing is written, so the support directory stays empty.
        run(null, dm, conversations, pending, kind = 2)
        assertTrue(dir.list().isNullOrEmpty())
        // With an account, the cache file is named by the whole pubkey and the pending file by its
        // first 16 characters. The pending list is written as compact JSON.
        run(peer, dm, conversations, pending, kind = 2)
        assertTrue(File(dir, "dm_cache_$peer.json").exists())
        assertEquals("""[{"id":"p1"}]""", File(dir, "dm_pending_${peer.take(16)}.json").readText())
    }

    @Test
    fun textIsWrittenToAUriAndAFailedWriteGivesFalse() {
        val resolver = shadowOf(context.contentResolver)
        val saved = ByteArrayOutputStream()
        // The shadow resolver hands out the registered stream when this uri is opened for writing.
        resolver.registerOutputStream(Uri.parse("content://docs/out.txt"), saved)
        assertEquals(true, run(context, Uri.parse("content://docs/out.txt"), "hello \u00e9", kind = 18))
        assertEquals("hello \u00e9", saved.toString("UTF-8"))
        // An output stream that throws on every byte makes the write fail, so the body returns
        // false.
        resolver.registerOutputStream(Uri.parse("content://docs/full.txt"), object : OutputStream() {
            override fun write(b: Int) = throw IOException("disk full")
        })
        assertEquals(false, run(context, Uri.parse("content://docs/full.txt"), "x", kind = 18))
    }

    @Test
    fun theDashboardPublishesNotesAndDropsAScopeOnlyWhenBothCursorsAreDone() {
        val feed = walletTestFeed(context, config, nostr)
        val model = vaultTestModel(context, config, nostr, feed)
        // An empty page leaves notesLoaded false. A page with an event sets it, and a later empty
        // page does not set it back.
        run(model, emptyList<Any>(), HashMap<String, Any>(), LinkedHashMap<String, Any>(), kind = 3)
        assertFalse(model.notesLoaded.value)
        val event = com.jaldafen.service.NostrEvent("e1", "aa".repeat(32), 1L, 1, emptyList(), "hi", "")
        run(model, listOf(event), hashMapOf<String, Any>("e1" to event), LinkedHashMap<String, Any>(), kind = 3)
        assertTrue(model.notesLoaded.value)
        run(model, emptyList<Any>(), HashMap<String, Any>(), LinkedHashMap<String, Any>(), kind = 3)
        assertTrue(model.notesLoaded.value)

        model.incompleteScopes.value = setOf(VaultNoteScope.NOTES, VaultNoteScope.ARTICLES)
        model.isLoading.value = true
        // With one cursor not done, the scope stays incomplete, yet isLoading is cleared anyway.
        run(VaultPageCursor(5, true), VaultPageCursor(5, false), model, VaultNoteScope.NOTES, kind = 5)
        assertEquals(setOf(VaultNoteScope.NOTES, VaultNoteScope.ARTICLES), model.incompleteScopes.value)
        assertFalse(model.isLoading.value)
        // With both cursors done, NOTES is dropped and ARTICLES stays.
        run(VaultPageCursor(5, true), VaultPageCursor(5, true), model, VaultNoteScope.NOTES, kind = 5)
        assertEquals(setOf(VaultNoteScope.ARTICLES), model.incompleteScopes.value)
    }

    @Test
    fun walletMessagesAreToastedOnceAndCleared() {
        val model = NwcSettingsViewModel(config, nostr, WalletBackupRepository(config, nostr, EventBus(context, config)))
        val toasts = ToastManager()
        model.errorMessage.value = "Payment failed"
        model.successMessage.value = "Sent"
        // The state holders start with the model's current messages, as the screen would pass them
        // in.
        val error = mutableStateOf(model.errorMessage.value)
        val success = mutableStateOf(model.successMessage.value)
        // One toast per message gives two, and both model messages are cleared.
        run(model, error, success, toasts, kind = 21)
        assertEquals(2, toasts.messagesFlow.value.size)
        assertNull(model.errorMessage.value)
        assertNull(model.successMessage.value)
        // With both states null nothing more is toasted, so each message is shown only once.
        run(model, mutableStateOf<String?>(null), mutableStateOf<String?>(null), toasts, kind = 21)
        assertEquals(2, toasts.messagesFlow.value.size)
    }
}
