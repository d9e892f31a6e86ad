package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Amber signer's answer and its default mask. */
class SignerResultTest {
    @Test
    fun defaultMaskDropsArgumentsAndSetsRejected() {
        // With no bit set every argument is kept and the answer counts as rejected.
        val refused = SignerResult(0, 0, "sig", "ev", "pk", "pkg")
        assertTrue(refused.rejected)
        assertEquals("sig", refused.signature)
        assertEquals("pkg", refused.packageName)
        // Bits 2 and 4 drop signature and event, bit 32 marks the answer as not rejected.
        val signed = SignerResult(-1, 2 or 4 or 32, "sig", "ev", "pk", "pkg")
        assertNull(signed.signature)
        assertNull(signed.event)
        assertEquals("pk", signed.pubkey)
        assertFalse(signed.rejected)
        assertEquals(SignerResult(-1, 2 or 4 or 32, "x", "y", "pk", "pkg"), signed)
        assertNotEquals(SignerResult(-1, 2 or 4, null, null, "pk", "pkg"), signed)
        assertEquals("AmberResult(resultCode=-1, signature=null, event=null, pubkey=pk, packageName=pkg, rejected=false)", signed.toString())
    }
}
