/*
 * The onboarding sign-in's key step on IO (VaultCoroutine.connectSigner, kind 29): an ncryptsec
 * (NIP-49) key is opened with the passphrase the user typed; the hex secret key, or null when the
 * passphrase does not unlock it. No file held it; it is written from that caller.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class KeyTasks(
    private val method: EncryptedKeyValue,
    private val passphrase: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? =
        try {
            HavenBridge.decryptNIP49(method.key, passphrase)
        } catch (e: Exception) {
            null
        }
}
