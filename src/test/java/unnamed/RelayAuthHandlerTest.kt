/*
 * Drives RelayAuthHandler with parsed relay frames and checks, after each frame, both the result
 * handleMessage returns and the state the handler moves to. The handler helper seeds idToUrl with
 * subscription ids mapped to the REQ text that a later RelayAuthRetry hands back. The tests set
 * state to RelayStateC by hand to stand for the caller having sent the signed event, so only the
 * handler's reactions to frames are exercised, not signing or sending.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** Answering relay AUTH (NIP-42): the handler's states and results for raw relay frames, in both orders. */
class RelayAuthHandlerTest {
    /**
     * Parses the text and requires a JSON array, so a frame that is not an array throws here
     * rather than inside the handler.
     */
    private fun frame(text: String) = Json.parseToJsonElement(text).jsonArray

    /**
     * The constructor flag is true here, so this handler answers; each pair maps a subscription id
     * to the REQ text that a retry returns.
     */
    private fun handler(vararg subs: Pair<String, String>) =
        RelayAuthHandler(true).apply { subs.forEach { (id, req) -> idToUrl[id] = req } }

    @Test
    fun aChallengeBeforeTheClosureIsAnsweredOnceTheClosureComesAndAnAcceptedOkResendsTheClosedSubscriptions() {
        val auth = handler("s1" to "REQ one", "s2" to "REQ two")

        // A challenge with no closed subscription yet gives nothing to answer, so the result is
        // idle and the handler waits in RelayStateD.
        assertSame(RelayAuthIdle, auth.handleMessage(frame("""["AUTH","chal-1"]""")))
        assertSame(RelayStateD, auth.state)
        // The first auth-required closure of a known subscription meets the stored challenge, so
        // the result carries that challenge for the caller to sign.
        assertEquals(NativeRelayReady("chal-1"), auth.handleMessage(frame("""["CLOSED","s1","auth-required: sign in"]""")))
        assertSame(RelayStateE, auth.state)
        // Answered once: a second closure only queues its subscription.
        assertSame(RelayAuthIdle, auth.handleMessage(frame("""["CLOSED","s2","auth-required: sign in"]""")))

        // The caller sent the signed event; only the OK for that event counts.
        auth.state = RelayStateC("ev1")
        // An OK for a different event id is ignored and leaves the state as it was set.
        assertSame(RelayAuthIdle, auth.handleMessage(frame("""["OK","other",true,""]""")))
        // The accepted OK returns the REQ text of both queued subscriptions, in the order they
        // closed, and empties pendingIds.
        assertEquals(RelayAuthRetry(listOf("REQ one", "REQ two")), auth.handleMessage(frame("""["OK","ev1",true,""]""")))
        assertSame(RelayStateA, auth.state)
        assertEquals(emptyList<String>(), auth.pendingIds)

        // Still closed after AUTH: one failure, then nothing.
        assertEquals(RelayAuthFailed("still closed after AUTH: auth-required: again"),
            auth.handleMessage(frame("""["CLOSED","s1","auth-required: again"]""")))
        // In RelayStateB, further closures give idle, so a relay that keeps refusing is reported
        // only once.
        assertSame(RelayStateB, auth.state)
        assertSame(RelayAuthIdle, auth.handleMessage(frame("""["CLOSED","s1","auth-required: again"]""")))
    }

    @Test
    fun aClosureBeforeTheChallengeIsAnsweredWhenTheChallengeComesAndARefusalEndsIt() {
        val auth = handler("s1" to "REQ one")

        // Without a challenge, the closure is only queued in pendingIds.
        assertSame(RelayAuthIdle, auth.handleMessage(frame("""["CLOSED","s1","auth-required: who are you"]""")))
        assertEquals(listOf("s1"), auth.pendingIds)
        // The challenge is answered as soon as it arrives because a subscription is already
        // waiting.
        assertEquals(NativeRelayReady("chal-2"), auth.handleMessage(frame("""["AUTH","chal-2"]""")))
        assertSame(RelayStateE, auth.state)

        auth.state = RelayStateC("ev2")
        // A false flag fails, and the relay's message follows the "AUTH refused: " prefix.
        assertEquals(RelayAuthFailed("AUTH refused: restricted"), auth.handleMessage(frame("""["OK","ev2",false,"restricted"]""")))
        assertSame(RelayStateB, auth.state)
    }

    @Test
    fun otherClosuresUnknownSubscriptionsEmptyChallengesAndADisabledHandlerAnswerNothing() {
        val auth = handler("s1" to "REQ one")
        // A closure whose reason is not auth-required is ignored.
        assertSame(RelayAuthIdle, auth.handleMessage(frame("""["CLOSED","s1","error: shutting down"]""")))
        // A subscription id that is not in idToUrl is not queued.
        assertSame(RelayAuthIdle, auth.handleMessage(frame("""["CLOSED","nope","auth-required: x"]""")))
        assertSame(RelayAuthIdle, auth.handleMessage(frame("""["AUTH",""]""")))
        assertSame(RelayAuthIdle, auth.handleMessage(frame("""["EOSE","s1"]""")))
        // A frame whose first element is not a string gives idle instead of throwing.
        assertSame(RelayAuthIdle, auth.handleMessage(frame("""[1]""")))
        assertEquals(emptyList<String>(), auth.pendingIds)

        // A disabled handler still records the challenge (RelayStateD), but it answers neither the
        // earlier closure nor the challenge.
        val off = RelayAuthHandler(false).apply { idToUrl["s1"] = "REQ one" }
        off.handleMessage(frame("""["CLOSED","s1","auth-required: x"]"""))
        assertSame(RelayAuthIdle, off.handleMessage(frame("""["AUTH","chal"]""")))
        assertSame(RelayStateD, off.state)
    }

    @Test
    fun anOkWithoutAReadableFlagCountsAsARefusal() {
        val auth = handler("s1" to "REQ one")
        auth.state = RelayStateC("ev3")
        // An OK with no flag and no message counts as a refusal, with an empty message after the
        // prefix.
        assertEquals(RelayAuthFailed("AUTH refused: "), auth.handleMessage(frame("""["OK","ev3"]""")))
        assertSame(RelayStateB, auth.state)
    }
}
