/*
 * Kind 1 decrypts value through MuteListManager, first checking isNip04; any other kind answers
 * a relay's NIP-42 challenge [value] for the relay [key] (service.signAuth).
 */
package unnamed

import com.jaldafen.data.model.MuteList

internal class MuteListChecker(
    private val kind: Byte,
    private val service: ListBackupRepository,
    private val key: String,
) {
    suspend fun check(value: String): Any? {
        if (kind == 1.toByte()) {
            val nip04 = MuteList.isNip04(value)
            return MuteListManager.decrypt(service.publisher, key, value, nip04)
        }
        return service.signAuth(key, value)
    }
}
