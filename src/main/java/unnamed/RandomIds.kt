/*
 * Fresh random ids for records that need one of their own, such as a private copy's d tag
 * (PrivateCopyManager): 16 bytes from SecureRandom as 32 lowercase hex digits.
 */
package unnamed

import java.security.SecureRandom

object RandomIds {
    private val random = SecureRandom()

    /** A new id, 32 lowercase hex digits. */
    @JvmStatic
    fun next(): String {
        val bytes = ByteArray(16)
        random.nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
