package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class MergeMuteListTest {
    private val alice = "a".repeat(64)
    private val bob = "b".repeat(64)

    /** "Encrypts" by wrapping the text, marking NIP-04 output with `?iv=` as the real scheme does. */
    private open class WrapCipher(val switchScheme: Boolean = false) : CipherSession {
        val seenSchemes = mutableListOf<Boolean>()
        override suspend fun encrypt(plaintext: String, nip04: Boolean): String? {
            seenSchemes += nip04
            val asNip04 = nip04 != switchScheme
            return if (asNip04) "enc:$plaintext?iv=x" else "enc:$plaintext"
        }
        override suspend fun decrypt(ciphertext: String, nip04: Boolean): String? {
            seenSchemes += nip04
            return ciphertext.removePrefix("enc:").removeSuffix("?iv=x")
        }
    }

    private class FailingCipher : CipherSession {
        override suspend fun encrypt(plaintext: String, nip04: Boolean): String? = throw IllegalStateException("no signer")
        override suspend fun decrypt(ciphertext: String, nip04: Boolean): String? = throw IllegalStateException("no signer")
    }

    private fun merge(content: String, additions: List<String>, dec: CipherSession, enc: CipherSession = dec) = runBlocking {
        GlanceAppWidgetSupport.mergeMuteList(TagMergeSupport, content, ArrayList(additions), dec, enc)
    }

    @Test
    fun mergesNewPubkeysAndReEncryptsInTheStoredScheme() {
        val cipher = WrapCipher()
        val stored = """enc:[["p","$alice"],["t","nostr"]]?iv=x"""
        val result = merge(stored, listOf(alice, bob), cipher)
        assertEquals(MergedMuteList("""enc:[["p","$alice"],["t","nostr"],["p","$bob"]]?iv=x"""), result)
        assertEquals(listOf(true, true, true), cipher.seenSchemes) // decrypt, encrypt, verify: all NIP-04

        // Blank content starts from an empty list, in the non-NIP-04 scheme.
        val fresh = WrapCipher()
        assertEquals(MergedMuteList("""enc:[["p","$bob"]]"""), merge("  ", listOf(bob), fresh))
        assertEquals(listOf(false, false), fresh.seenSchemes) // no first decryption for blank content
    }

    @Test
    fun everyFailureLeavesTheListUnchanged() {
        val unchanged = UnchangedMuteList.INSTANCE
        val cipher = WrapCipher()
        // No additions: nothing is decrypted at all.
        assertSame(unchanged, merge("enc:[]", emptyList(), cipher))
        assertEquals(emptyList<Boolean>(), cipher.seenSchemes)
        // Signer failures when decrypting or encrypting.
        assertSame(unchanged, merge("enc:[]", listOf(bob), FailingCipher(), cipher))
        assertSame(unchanged, merge("", listOf(bob), cipher, FailingCipher()))
        // Plaintext that is not an array of string arrays.
        assertSame(unchanged, merge("enc:{\"p\":1}", listOf(bob), cipher))
        assertSame(unchanged, merge("enc:[[\"p\",1]]", listOf(bob), cipher))
        assertSame(unchanged, merge("enc:[\"p\"]", listOf(bob), cipher))
        // An encryptor that answers in the other scheme.
        assertSame(unchanged, merge("enc:[]", listOf(bob), cipher, WrapCipher(switchScheme = true)))
        // A verifying decryption that doesn't give back the merged text.
        val lossy = object : WrapCipher() {
            override suspend fun decrypt(ciphertext: String, nip04: Boolean): String? =
                if (ciphertext.contains(bob)) "[]" else super.decrypt(ciphertext, nip04)
        }
        assertSame(unchanged, merge("enc:[]", listOf(bob), lossy))
    }
}
