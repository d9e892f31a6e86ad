/*
 * Tests how PollSession handles kind 1018 answers: rejecting forged ones, tallying only each
 * voter's newest answer, and publishing the account's own answer. signed builds and signs an
 * answer with a chosen time and tags, then parses it back into an object so a test can tamper with
 * it. The first test feeds parsed answers straight into the session. The second stores the
 * account's key through CredentialStore2 before publishing and restores the store's prefs
 * afterwards.
 */
package unnamed

import com.jaldafen.data.model.NIP88Poll
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PollSessionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(app)
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val pollId = "ab".repeat(32)
    /**
     * A single-choice poll with no end time and no relay tags.
     */
    private val poll = NIP88Poll.Poll(
        pollId, "cd".repeat(32), "Which?",
        listOf(NIP88Poll.Option("a", "A"), NIP88Poll.Option("b", "B")),
        NIP88Poll.PollType.SINGLE, null, emptyList(),
    )

    @After
    fun stop() = scope.cancel()

    private fun key() = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }

    /**
     * Signs an answer with the given secret, creation time and tags, returning the signed event as
     * an object rather than a string.
     */
    private fun signed(secret: String, createdAt: Long, tags: List<List<String>>): JsonObject {
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(createdAt),
            "kind" to JsonPrimitive(1018),
            "tags" to JsonArray(tags.map { tag -> JsonArray(tag.map(::JsonPrimitive)) }),
            "content" to JsonPrimitive(""),
        ))
        return Json.parseToJsonElement(HavenBridge.mineAndSignEvent(unsigned.toString(), secret, 0, 1)!!).jsonObject
    }

    @Test
    fun signedResponsesAreTalliedNewestPerVoterAndForgedOnesRejected() {
        val session = PollSession(poll, services.second, services.first, scope)
        val alice = key()
        val bob = key()
        val aliceOld = signed(alice.first, 100, listOf(listOf("e", pollId), listOf("response", "a")))
        // Alice's newer answer lists b before a; the test expects the tally to keep only b for
        // her.
        val aliceNew = signed(alice.first, 200, listOf(listOf("e", pollId), listOf("response", "b"), listOf("response", "a")))
        val bobVote = signed(bob.first, 150, listOf(listOf("e", pollId), listOf("response", "a")))
        // Keeps the id and signature of Bob's vote but changes the content, so parseResponse must
        // return null for it.
        val forged = JsonObject(bobVote + ("content" to JsonPrimitive("changed")))

        assertNull(session.parseResponse(forged))
        // Alice's answer at 100 and her answer at 200 both go in; only the one at 200 may count.
        val parsed = listOf(aliceOld, aliceNew, bobVote).map { session.parseResponse(it)!! }
        session.addResponses(parsed)
        // Bob's vote is added a second time; he must still appear once.
        session.addResponses(listOf(parsed[2]))

        val tally = session.stateFlow.value.tally
        assertEquals(setOf(alice.second, bob.second), tally.voters)
        // Because only Alice's newer answer counts, she sits under b and not under a, leaving Bob
        // alone under a.
        assertEquals(listOf("b"), tally.picksByVoter[alice.second])
        assertEquals(setOf(bob.second), tally.votersByOption["a"])
        assertEquals(setOf(alice.second), tally.votersByOption["b"])
        assertFalse(session.stateFlow.value.isSending)
    }

    @Test
    fun theAccountsAnswerIsSignedAndCountedAtOnceButNotForAClosedPoll() {
        // The prefs are swapped for a test file and restored in finally, so the stored key stays
        // out of other tests.
        val savedPrefs = CredentialStore2.prefs
        CredentialStore2.prefs = app.getSharedPreferences("test_credentials", 0)
        try {
            val (secret, pubkey) = key()
            services.first.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(pubkey)!!))
            CredentialStore2.storeNsec(secret, pubkey)

            // An end time of 1 lies in the past, so this session must not be sending after
            // publishResponses.
            val closed = PollSession(poll.copy(endsAt = 1L), services.second, services.first, scope)
            closed.publishResponses(listOf("a"))
            assertFalse(closed.stateFlow.value.isSending)

            val session = PollSession(poll, services.second, services.first, scope)
            session.publishResponses(listOf("b"))
            // Polls every 10 ms for up to 5 seconds until sending finishes.
            val end = System.currentTimeMillis() + 5_000
            while (session.stateFlow.value.isSending && System.currentTimeMillis() < end) Thread.sleep(10)
            assertNull(session.stateFlow.value.sendError)
            // The account's own pick shows in the tally under its public key, even though the poll
            // names no relays.
            assertEquals(listOf("b"), session.stateFlow.value.tally.picksByVoter[pubkey])
        } finally {
            CredentialStore2.prefs = savedPrefs
        }
    }
}
