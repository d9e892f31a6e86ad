/*
 * Feeds one fixed sequence of relay frames to two collectors and checks what each one keeps.
 * EngagementCollector sorts reactions, reposts and zaps into three lists, and
 * ThreadEngagementCollector groups them by the note they target. The sequence repeats the event id
 * r1 and ends with an EOSE frame, so both collectors are also checked to keep each event once.
 */
package unnamed

import com.jaldafen.data.model.ReactionDetail
import com.jaldafen.data.model.RepostDetail
import com.jaldafen.data.model.ZapDetail
import com.jaldafen.service.EngagementCollector
import com.jaldafen.service.ThreadEngagementCollector
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Collecting reactions, reposts and zaps of notes from relay EVENT frames (kinds 7, 6 and 9735 with a bolt11 amount). */
@RunWith(RobolectricTestRunner::class)
class EngagementCollectorTest {
    private val context = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(context)
    private val feed = walletTestFeed(context, services.first, services.second)

    /**
     * Keys and note ids are 64 hex characters, made by repeating a two-character pair.
     */
    private val alice = "a1".repeat(32)
    private val bob = "b2".repeat(32)
    private val zapper = "c3".repeat(32)
    private val noteOne = "01".repeat(32)
    private val noteTwo = "02".repeat(32)

    /**
     * The content and tags are put into the frame text as they stand, so they must already be
     * valid JSON, escaping included.
     */
    private fun frame(id: String, kind: Int, pubkey: String, content: String, tags: String) =
        """["EVENT","eng",{"id":"$id","pubkey":"$pubkey","created_at":1700000000,"kind":$kind,"tags":$tags,"content":"$content","sig":"00"}]"""

    /**
     * The zap request is escaped JSON so that it can sit as a string inside the description tag.
     */
    private val zapRequest = """{\"kind\":9734,\"pubkey\":\"$alice\",\"content\":\"great post\",\"tags\":[]}"""

    /**
     * The fifth frame reuses the id r1 with fewer tags, and the last frame is EOSE.
     */
    private val frames = listOf(
        frame("r1", 7, alice, "+", """[["e","$noteOne"],["p","$bob"]]"""),
        frame("r2", 7, bob, ":party:", """[["e","$noteTwo"],["emoji","party","https://img.example/party.png"]]"""),
        frame("p1", 6, bob, "", """[["e","$noteOne"]]"""),
        frame("z1", 9735, zapper, "", """[["e","$noteTwo"],["p","$bob"],["bolt11","lnbc2500n1pjexample"],["description","$zapRequest"]]"""),
        frame("r1", 7, alice, "+", """[["e","$noteOne"]]"""),
        """["EOSE","eng"]""",
    )

    @Suppress("UNCHECKED_CAST")
    private fun run(collector: Any) = runBlocking { for (f in frames) (collector as suspend (String) -> Any?).invoke(f) }

    @Test
    fun reactionsRepostsAndZapsAreSortedOncePerEvent() {
        val reactions = Collections.synchronizedList(ArrayList<ReactionDetail>())
        val zaps = Collections.synchronizedList(ArrayList<ZapItem>())
        val reposts = Collections.synchronizedList(ArrayList<RepostDetail>())

        // A fresh empty concurrent set is passed on each run, so nothing is shared between the
        // tests.
        run(EngagementCollector(feed, ConcurrentHashMap.newKeySet(), reactions, zaps, reposts, null))

        // r1 appears once although two frames carry it.
        assertEquals(listOf("r1", "r2"), reactions.map { it.id })
        // A plus sign as content is shown as a heart, with no custom emoji.
        assertEquals("❤️", reactions[0].emoji)
        assertNull(reactions[0].customEmoji)
        assertEquals(":party:", reactions[1].emoji)
        // The custom emoji's URL comes from the emoji tag whose name matches the shortcode.
        assertEquals("https://img.example/party.png", reactions[1].customEmoji!!.url)
        assertEquals(listOf(RepostDetail("p1", bob)), reposts)
        // The bolt11 amount 2500n is 2500 nano-bitcoin, that is 250 sats, and the sender and
        // message come from the zap request (alice, great post).
        assertEquals(ZapDetail("z1", alice, 250L, "great post"), zaps.single().zap)
        assertEquals(zapper, zaps.single().pubkey)
        // The item's pubkey is the receipt's own key, and the field named comment holds bob, the
        // receipt's p tag.
        assertEquals(bob, zaps.single().comment)
    }

    @Test
    fun threadEngagementIsGroupedByTheNoteItTargets() {
        val byNote = ConcurrentHashMap<String, List<Any>>()

        run(ThreadEngagementCollector(feed, ConcurrentHashMap.newKeySet(), setOf(noteOne, noteTwo), byNote, null))

        // noteOne gets r1 and p1 in frame order, and the repeated r1 isn't added a second time.
        assertEquals(listOf("r1", "p1"), byNote[noteOne]!!.map { (it as? ReactionDetail)?.id ?: (it as RepostDetail).id })
        val two = byNote[noteTwo]!!
        assertEquals(2, two.size)
        assertEquals("r2", (two[0] as ReactionDetail).id)
        // noteTwo gets the reaction first and then the zap, which keeps its 250-sat amount.
        assertEquals(250L, (two[1] as ZapItem).zap.amountSats)
    }
}
