/*
 * Kind 1 decrypts value through MuteListManager, first checking isNip04; any other kind returns
 * service.createAuthEvent(key, value).
 */
package unnamed

import com.jaldafen.data.model.MuteList

class MuteListChecker(
    private val kind: Byte,
    private val service: ListBackupRepository,
    private val key: String,
) {
    suspend fun check(value: String): Any? {
        if (kind == 1.toByte()) {
            val nip04 = MuteList.isNip04(value)
            return MuteListManager.decryptContent(service.publisher, key, value, nip04)
        }
        return service.createAuthEvent(key, value)
    }
}
