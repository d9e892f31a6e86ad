package unnamed

import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.CoroutineScope

/**
 * MuteListManager's local-key encryption, run on Dispatchers.Default: [label] 0 decrypts [content]
 * from [pubkey], 1 encrypts it to [pubkey], both with [privateKey], NIP-04 when [nip04], else NIP-44.
 * The null passed before the label is the continuation slot of the lambda it stands for. No file
 * held it; written from its callers.
 */
class LocalCryptoJob(
    private val nip04: Boolean,
    private val content: String,
    private val pubkey: String,
    private val privateKey: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val label: Int,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = when (label) {
        0 -> if (nip04) HavenBridge.decryptNIP04(content, pubkey, privateKey) else HavenBridge.decryptNIP44(content, pubkey, privateKey)
        else -> if (nip04) HavenBridge.encryptNIP04(content, pubkey, privateKey) else HavenBridge.encryptNIP44(content, pubkey, privateKey)
    }
}
