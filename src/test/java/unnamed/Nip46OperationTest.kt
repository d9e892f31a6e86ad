package unnamed

import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Signing with whichever signer the account has, its key and remote-signer operations
 * (Nip46Operation): a key is exported as NIP-49 with a password (code 0 quietly null without one,
 * code 7 refuses); a NIP-46 connect that reaches no signer leaves the session inactive.
 */
@RunWith(RobolectricTestRunner::class)
class Nip46OperationTest {
    private val key = HavenBridge.generateKeyPair()!!.split(":")[0]

    @Suppress("UNCHECKED_CAST")
    private fun run(first: String, second: String, code: Int): Any? {
        val block = Nip46Operation(first, second, null, code.toByte()) as (suspend CoroutineScope.() -> Any?)
        return runBlocking { block() }
    }

    @Test
    fun aKeyIsExportedWithItsPassword() {
        val exported = run(HavenBridge.encodeNsec(key)!!, "hunter2", 0) as String
        assertTrue(exported.startsWith("ncryptsec1"))
        assertEquals(key, HavenBridge.decryptNIP49(exported, "hunter2"))
        val direct = run(key, "hunter2", 7) as String
        assertEquals(key, HavenBridge.decryptNIP49(direct, "hunter2"))
    }

    @Test
    fun withoutAPasswordCode0GivesNothingAndCode7Refuses() {
        assertNull(run(HavenBridge.encodeNsec(key)!!, "", 0))
        val thrown = runCatching { run(key, "", 7) }.exceptionOrNull()
        assertSame(InvalidPasswordError.PASSWORD_REQUIRED, thrown)
    }

    @Test
    fun aConnectThatReachesNoSignerLeavesTheSessionInactive() {
        SignerSession.setActive(true)
        assertNull(run("wss://relay.example", "bunker://abc?relay=wss://relay.example", 1))
        assertFalse(SignerSession.isActive.value)
        assertNull(SignerSession.signerPubkey)
    }
}
