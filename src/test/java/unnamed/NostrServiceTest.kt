/*
 * Exercises NostrService, built over the Robolectric application the same way in every test, on
 * four jobs: routing relay EVENT frames that carry kind 10002 relay lists, searching cached events
 * locally, queueing profile fetches and turning an npub into a hex key. Each test calls start
 * first, which publishes a HavenConfig to the shared store and builds a new service over it; the
 * After hook cancels that service's scope. Relay lists are read back from two flows keyed by
 * public key, one for read relays and one for write relays, and the owner's list is also checked
 * in the stored config.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NostrServiceTest {
    /**
     * One application, two fresh key pairs and one store are shared by the helpers; service is
     * lateinit and is only set by start, so every test must call start before anything touches
     * service.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val owner = key()
    private val stranger = key()
    private val store = ConfigStore2(app)
    private lateinit var service: NostrService

    @After
    fun stop() = service.scopeHolder.cancel()

    /**
     * The per-public-key read relay lists; the test below expects the entry for a key to hold the
     * untagged and "read" relays.
     */
    private fun readLists() = service.relayStatuses.value as Map<*, *>
    /**
     * The per-public-key write relay lists: the untagged and "write" relays.
     */
    private fun writeLists() = service.pubkeyRelays.value as Map<*, *>

    /**
     * The key pair string is split on ":"; the first part is used as the signing secret and the
     * second as the public key that appears in signed events and in ownerNpub.
     */
    private fun key() = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }

    /** The hub as ComponentFactory builds it, over [config]. */
    private fun start(config: HavenConfig) {
        // The config is published first, so the store already holds it when the service is
        // constructed.
        store.publishConfig(config)
        service = NostrService(store, EventBus(app, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
            KeyValueStore(app), ConnectionPool(), HomeVault(app, store.configFlow))
    }

    /**
     * Builds an unsigned event of created_at, kind, tags and content, then lets HavenBridge add
     * id, pubkey and sig with the given secret; the !! fails the test if signing yields null.
     */
    private fun signed(key: Pair<String, String>, kind: Int, createdAt: Long, tags: List<List<String>>, content: String = ""): JsonObject {
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(createdAt),
            "kind" to JsonPrimitive(kind),
            "tags" to JsonArray(tags.map { tag -> JsonArray(tag.map(::JsonPrimitive)) }),
            "content" to JsonPrimitive(content),
        ))
        return Json.parseToJsonElement(HavenBridge.mineAndSignEvent(unsigned.toString(), key.first, 0, 1)!!).jsonObject
    }

    /**
     * Maps a signed event object onto NostrEvent's constructor in the order id, pubkey,
     * created_at, kind, tags, content, sig, with every tag flattened to a list of strings.
     */
    private fun JsonObject.toEvent() = NostrEvent(
        this["id"]!!.jsonPrimitive.content, this["pubkey"]!!.jsonPrimitive.content, this["created_at"]!!.jsonPrimitive.content.toLong(),
        this["kind"]!!.jsonPrimitive.content.toInt(), this["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } },
        this["content"]!!.jsonPrimitive.content, this["sig"]!!.jsonPrimitive.content,
    )

    @Test
    fun relayListEventsFromRelaysAreRoutedAndTheOwnersUpdatesTheConfig() {
        // relayListUpdatedAt starts at 500, far older than any list signed below, so the first
        // owner list is newer and is taken.
        start(HavenConfig(ownerNpub = owner.second, feedRelays = listOf("wss://old.example"), relayListUpdatedAt = 500L))
        // created_at is in seconds, set a minute before the current time.
        val now = System.currentTimeMillis() / 1000 - 60
        // Three r tags: one without a marker, one marked read, one marked write; the read list
        // should become both plus read and the write list both plus write.
        val ownList = signed(owner, 10002, now, listOf(
            listOf("r", "wss://both.example"), listOf("r", "wss://read.example", "read"), listOf("r", "wss://write.example", "write"),
        ))

        // The list arrives as an EVENT frame for subscription sub-1 from a relay URL, the same
        // path a live relay message takes.
        service.handleRelayMessage("""["EVENT","sub-1",$ownList]""", "wss://relay.example")

        assertEquals(listOf("wss://both.example", "wss://read.example"), readLists()[owner.second])
        assertEquals(listOf("wss://both.example", "wss://write.example"), writeLists()[owner.second])
        // The relay editor starts from them: the read relays as the inbox, the write relays as the outbox.
        val editorStart = RelayListPublisher.buildRelaySet(service)
        assertEquals(listOf("wss://both.example", "wss://read.example"), editorStart.readRelays)
        assertEquals(listOf("wss://both.example", "wss://write.example"), editorStart.writeRelays)
        // Being the owner's list, it also rewrites the stored config: feedRelays becomes the read
        // list and relayListUpdatedAt becomes the event's created_at.
        val config = store.configFlow.value
        assertEquals(listOf("wss://both.example", "wss://read.example"), config.feedRelays)
        assertEquals(now, config.relayListUpdatedAt)

        // An older list of the owner's changes nothing; a stranger's is kept for the stranger only.
        service.handleRelayMessage("""["EVENT","sub-1",${signed(owner, 10002, now - 100, listOf(listOf("r", "wss://older.example")))}]""", "wss://relay.example")
        service.handleRelayMessage("""["EVENT","sub-1",${signed(stranger, 10002, now, listOf(listOf("r", "wss://theirs.example")))}]""", "wss://relay.example")
        assertEquals(listOf("wss://both.example", "wss://read.example"), readLists()[owner.second])
        assertEquals(listOf("wss://theirs.example"), readLists()[stranger.second])
        // The config snapshot taken before both messages must still equal the stored config, so
        // neither the older list nor the stranger's touched it.
        assertEquals(config, store.configFlow.value)

        // A forged event and malformed frames are dropped without harm.
        val forged = JsonObject(signed(stranger, 10002, now + 1, listOf(listOf("r", "wss://forged.example"))) + ("pubkey" to JsonPrimitive(owner.second)))
        // Besides the forged event: an EVENT frame without its event, one whose event is a string,
        // text that is not JSON and an empty array.
        for (frame in listOf("""["EVENT","sub-1",$forged]""", """["EVENT","sub-1"]""", """["EVENT","sub-1","x"]""", "not json", "[]")) {
            service.handleRelayMessage(frame, "wss://relay.example")
        }
        assertEquals(listOf("wss://both.example", "wss://read.example"), readLists()[owner.second])
    }

    @Test
    fun localSearchFindsTheOwnersCachedNotesThatMentionTheQuery() {
        start(HavenConfig(ownerNpub = owner.second))
        // A 64-character hex string used as an event id; the query uses its upper-case form, so
        // matching must ignore case.
        val target = "ab".repeat(32)
        // Of the five cached events, only the owner's kind 1 note that names the target in an e
        // tag and the owner's kind 1111 note that names it in its content are expected back; the
        // kind 7 event, the stranger's note and the unrelated note are not.
        val mentions = signed(owner, 1, 100, listOf(listOf("e", target)), "replying")
        val inText = signed(owner, 1111, 101, emptyList(), "see ${target.uppercase()} here")
        val otherKind = signed(owner, 7, 102, listOf(listOf("e", target)), "+")
        val notOwn = signed(stranger, 1, 103, listOf(listOf("e", target)), "theirs")
        val unrelated = signed(owner, 1, 104, emptyList(), "nothing")
        service.cachedEvents = listOf(mentions, inText, otherKind, notOwn, unrelated).map { it.toEvent() }

        // The expected result keeps the cache order: the tag match first, then the text match.
        assertEquals(listOf(mentions, inText).map { it.toEvent() }, service.searchLocalEvents(target.uppercase()))
        // Only a full 64-character key or id is looked up.
        assertEquals(emptyList<NostrEvent>(), service.searchLocalEvents("replying"))
        // The owner has no read relay entry here, since this test only filled the cache and never
        // routed a relay list.
        assertNull(readLists()[owner.second])
    }

    @Test
    fun profilesAreQueuedOnlyWhenStaleOrUnknownAndNotAskedForInTheLast30Minutes() {
        start(HavenConfig(ownerNpub = owner.second))
        val now = System.currentTimeMillis()
        // One day in milliseconds; fetchedAt is compared in milliseconds.
        val day = 86_400_000L
        // Four distinct 64-character keys: one fetched 2 days ago, one fetched 8 days ago, one
        // with no profile at all and one asked for 10 minutes ago.
        val (fresh, stale, unknown, asked) = listOf("a", "b", "c", "d").map { it.repeat(64) }
        service.profilesFlow.value = mapOf(
            fresh to FeedProfile(fresh).apply { fetchedAt = now - 2 * day },
            stale to FeedProfile(stale).apply { fetchedAt = now - 8 * day },
        )
        service.profileFetchTimes[asked] = now - 10 * 60_000L

        // stale appears twice in the input. Expected queue: stale and unknown; fresh is recent
        // enough, asked was requested inside 30 minutes, and the second stale is not queued again.
        service.queueProfiles(listOf(fresh, stale, unknown, asked, stale), false)

        assertEquals(listOf(stale, unknown), service.profileQueue.toList())
        // Queueing something starts a fetch job.
        assertNotNull(service.profileFetchJob)
        // Forced: everything is asked for, each key once.
        service.queueProfiles(listOf(fresh, asked, unknown), true)
        // Forced adds fresh and asked despite their age and last request; unknown is already
        // queued, so it is not added twice.
        assertEquals(listOf(stale, unknown, fresh, asked), service.profileQueue.toList())
    }

    @Test
    fun anNpubComesBackAsItsHexKeyAndAnythingElseAsNone() {
        start(HavenConfig())
        // A fixed npub and the hex key it must decode to; a hex key given as input is not an npub
        // and yields null.
        assertEquals("3bf0c63fcb93463407af97a5e5ee64fa883d107ef9e558472c4eb9aaaefa459d",
            service.npubToHex("npub180cvv07tjdrrgpa0j7j7tmnyl2yr6yr7l8j4s3evf6u64th6gkwsyjh6w6"))
        assertNull(service.npubToHex("3bf0c63fcb93463407af97a5e5ee64fa883d107ef9e558472c4eb9aaaefa459d"))
    }
}
