package unnamed

import com.jaldafen.fips.DeviceRole
import org.junit.Assert.assertEquals
import org.junit.Test

/** The device pairing handshake: an ack and the words check, in either order, within 360 s. */
class AuthHandshakeTest {
    private val peerHex = "b".repeat(64)
    private val plain = "1".repeat(64)
    private val words = "2".repeat(64)

    private fun handshake() = AuthHandshake(
        1000L,
        PairingPayload(NostrPairing.toNpub(peerHex), peerHex, "Mac", DeviceRole.MAC, "", "a".repeat(64), Secret("s"), emptyList()),
        plain,
        words,
    )

    private fun ack(digest: String, w: String? = null) = """{"v":1,"ack":true,"d":"$digest"${if (w == null) "" else ",\"w\":$w"}}"""

    @Test
    fun plainAckLinksAndWordsAckWaitsForTheWordsCheck() {
        val plainAck = handshake()
        assertEquals(Linked, plainAck.handleAck(1360L, peerHex, ack(plain)))
        assertEquals(HandshakeState.Linked, plainAck.state)
        assertEquals(AlreadyLinked, plainAck.handleAck(1361L, peerHex, ack(plain)))
        assertEquals(AlreadyLinked, plainAck.checkState(1361L))

        // The words ack first: it waits, and the words check then links.
        val ackFirst = handshake()
        assertEquals(AwaitingWords, ackFirst.handleAck(1001L, peerHex, ack(words, "true")))
        assertEquals(HandshakeState.WaitWords, ackFirst.state)
        assertEquals(Linked, ackFirst.checkState(1002L))

        // The words check first: a later words ack links at once.
        val wordsFirst = handshake()
        assertEquals(WordsReceived, wordsFirst.checkState(1001L))
        assertEquals(HandshakeState.Waiting, wordsFirst.state)
        assertEquals(Linked, wordsFirst.handleAck(1002L, peerHex, ack(words, "true")))
    }

    @Test
    fun strangersBrokenAcksAndLateAcksChangeNothingOrExpire() {
        val h = handshake()
        assertEquals(IgnoreReason("wrongSender"), h.handleAck(1001L, "c".repeat(64), ack(plain)))
        // The digest must match the w flag, and a stale handshake still reports a bad digest.
        assertEquals(IgnoreReason("badDigest"), h.handleAck(1001L, peerHex, ack(words)))
        assertEquals(IgnoreReason("badDigest"), h.handleAck(2000L, peerHex, ack(plain, "true")))
        for (broken in listOf("not json", "[]", """{"v":2,"ack":true,"d":"$plain"}""", """{"v":1,"ack":"true","d":"$plain"}""",
            """{"v":1,"ack":true,"d":"${plain.uppercase().replace('1', 'A')}"}""", """{"v":1,"ack":true,"d":"abc"}""", ack(plain, "\"true\""), ack(plain, "1"))) {
            assertEquals(broken, IgnoreReason("notAck"), h.handleAck(1001L, peerHex, broken))
        }
        assertEquals(HandshakeState.Waiting, h.state)
        // A matching ack after 360 s expires the handshake for good.
        assertEquals(Expired, h.handleAck(1361L, peerHex, ack(plain)))
        assertEquals(Expired, h.handleAck(1001L, peerHex, ack(plain)))
        assertEquals(Expired, h.checkState(1001L))
        val late = handshake()
        assertEquals(Expired, late.checkState(1361L))
        assertEquals(HandshakeState.Expired, late.state)
    }
}
