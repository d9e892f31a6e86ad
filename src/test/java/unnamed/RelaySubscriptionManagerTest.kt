/*
 * Exercises RelaySubscriptionManager as a state machine that does no I/O. subscribe,
 * onRelayMessage, flushPendingRequests and closeSubscription each return a list of actions: frames
 * to send, connect or clear, close messages carrying a result, and an AUTH to sign. The tests
 * compare those lists. Connection and auth state are set directly on the manager to place it where
 * each case needs it. A REQ made while the connection is not up is held and only goes out from
 * flushPendingRequests once the state is UP.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

class RelaySubscriptionManagerTest {
    private val manager = RelaySubscriptionManager()
    /**
     * Reads the message type at index 0 with stringAt and hands it, with the whole array, to
     * onRelayMessage.
     */
    private fun relay(text: String): List<*> {
        val message = Json.parseToJsonElement(text).jsonArray
        return manager.onRelayMessage(RelaySubscriptionManager.stringAt(message, 0)!!, message)
    }
    /**
     * subscribe returns a pair. Its first element is a token and its second is the action list
     * used here.
     */
    private fun subscribe(id: String, kind: MessageKind, frame: String) = manager.subscribe(id, kind, frame).second as List<*>

    @Test
    fun connectsThenSendsHeldRequestsAndHandsOverEventsAtEose() {
        val req = """["REQ","s1",{"kinds":[1]}]"""
        // Not connected yet, so the REQ is held and only a connect is asked for.
        assertEquals(listOf(ConnectFrame), subscribe("s1", MessageKind.REQ, req))
        manager.connectionState = ConnectionState.UP
        assertEquals(listOf(SendFrame(req)), manager.flushPendingRequests())

        // Events are buffered until EOSE. An EVENT whose payload is not an object is dropped.
        assertEquals(emptyList<Any>(), relay("""["EVENT","s1",{"id":"e1"}]"""))
        assertEquals(emptyList<Any>(), relay("""["EVENT","s1","not an object"]"""))
        val event = Json.parseToJsonElement("""{"id":"e1"}""").jsonObject
        // At EOSE the subscription is closed on the relay and the buffered event is handed over. A
        // second EOSE then finds no subscription.
        assertEquals(
            listOf(SendFrame("""["CLOSE","s1"]"""), CloseMessage("s1", EventsReceived(listOf(event)))),
            relay("""["EOSE","s1"]"""),
        )
        assertEquals(emptyList<Any>(), relay("""["EOSE","s1"]"""))
    }

    @Test
    fun answersAChallengeAndResendsAnEventOnceAfterAuthRequired() {
        manager.connectionState = ConnectionState.UP
        val publish = """["EVENT",{"id":"ev"}]"""
        // Already connected, so the publish goes out at once.
        assertEquals(listOf(SendFrame(publish)), subscribe("ev", MessageKind.EVENT, publish))
        // Only the first challenge is answered, and c2 gets nothing.
        assertEquals(listOf(SignAuth("c1")), relay("""["AUTH","c1"]"""))
        assertEquals(emptyList<Any>(), relay("""["AUTH","c2"]"""))
        // Held back while the AUTH answer is out.
        assertEquals(emptyList<Any>(), relay("""["OK","ev",false,"auth-required: sign in"]"""))
        // Stands in for the id of the AUTH event that was sent, so the next OK is read as its
        // answer.
        manager.authState = SentMessageId("auth1")
        // An accepted AUTH resends the held publish and marks auth done.
        assertEquals(listOf(SendFrame(publish)), relay("""["OK","auth1",true]"""))
        assertEquals(AuthDone, manager.authState)
        // A second auth-required reply drops the connection and every request.
        manager.subscriptions.values.forEach { (it as PendingOp).retried = true }
        assertEquals(listOf(ClearFrame, CloseMessage("ev", UserClose)), relay("""["OK","ev",false,"auth-required: again"]"""))
        assertEquals(ConnectionState.DOWN, manager.connectionState)
        assertEquals(AuthStates.IDLE, manager.authState)
    }

    @Test
    fun reportsOkResultsAndFailsOnARejectedAuth() {
        manager.connectionState = ConnectionState.UP
        subscribe("a", MessageKind.EVENT, "fa")
        subscribe("b", MessageKind.EVENT, "fb")
        relay("""["NOTICE","hello"]""")
        // A rejected OK closes only a, with a RejectedReason result. The NOTICE before it produced
        // no action.
        assertEquals(listOf(CloseMessage("a", RejectedReason(true))), relay("""["OK","a",false,"duplicate: have it"]"""))
        manager.authState = SentMessageId("auth1")
        // A non-boolean accepted field in the AUTH reply counts as a rejection: the connection is
        // cleared and b is closed.
        assertEquals(listOf(ClearFrame, CloseMessage("b", UserClose)), relay("""["OK","auth1","maybe"]"""))
    }

    @Test
    fun closesByTokenAndResetsAStalledConnection() {
        manager.connectionState = ConnectionState.UP
        // The second subscribe of s is expected to get token + 1, so closing with the old token
        // does nothing.
        val token = manager.subscribe("s", MessageKind.REQ, "f").first as Int
        subscribe("s", MessageKind.REQ, "f2")
        assertEquals(emptyList<Any>(), manager.closeSubscription(token, "s"))
        // No relay message since the frame went out: the whole connection is reset.
        assertEquals(listOf(ClearFrame, CloseMessage("s", UserClose)), manager.closeSubscription(token + 1, "s"))

        manager.connectionState = ConnectionState.UP
        val next = manager.subscribe("t", MessageKind.REQ, "f3").first as Int
        // A relay message since the REQ went out shows the connection is alive, so only t is
        // closed, with a CLOSE frame.
        relay("""["NOTICE","x"]""")
        assertEquals(listOf(SendFrame("""["CLOSE","t"]"""), CloseMessage("t", UserClose)), manager.closeSubscription(next, "t"))
    }
}
