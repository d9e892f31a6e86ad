/*
 * Kind 1 decrypts value through MuteListManager, first checking isNip04; any other kind returns
 * service.createAuthEvent(key, value).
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
        // The other kind (service.createAuthEvent) waits in MuteListCheckerWaiting.kt; it is unknown here.
        return null
    }
}
