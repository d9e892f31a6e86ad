package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ChatUiTest {
    private val lnurl = "LNURL1DP68GURN8GHJ7URP0YHX27RPD4CXCEF09EMK2MRV944KUMMHDCHKCMN4WFK8QTMPD35KXEG33Z4LC"

    @Test
    fun decodeLnurlGivesTheUrlAndRefusesABrokenOne() {
        assertEquals("https://pay.example/.well-known/lnurlp/alice", decodeLnurl(lnurl))
        assertEquals("https://pay.example/.well-known/lnurlp/alice", decodeLnurl(lnurl.lowercase()))
        // One changed character breaks the checksum; a character outside the alphabet ("b") and a stub are refused.
        assertNull(decodeLnurl(lnurl.dropLast(1) + "D"))
        assertNull(decodeLnurl(lnurl.replaceFirst("DP68", "DB68")))
        assertNull(decodeLnurl("lnurl1qqq"))
    }
}
