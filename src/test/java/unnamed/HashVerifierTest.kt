package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A raw upload's answer counts only when its URL names the hash that was uploaded. */
class HashVerifierTest {
    private val hash = "ab".repeat(32)

    @Test
    fun urlNamingTheHashPasses() {
        assertTrue(HashVerifier.verify("https://cdn.example/$hash.jpg", hash))
        assertTrue(HashVerifier.verify("https://cdn.example/${hash.uppercase()}", hash))
    }

    @Test
    fun otherHashOrNoUrlFails() {
        assertFalse(HashVerifier.verify("https://cdn.example/${"cd".repeat(32)}", hash))
        assertFalse(HashVerifier.verify("https://cdn.example/file.jpg", hash))
        assertFalse(HashVerifier.verify(null, hash))
    }
}
