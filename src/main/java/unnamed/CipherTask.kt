/*
 * One encryption step of GlanceAppWidgetSupport.mergeMuteList, run through its resultOrNull: kind 4
 * encrypts text with the session, kinds 3 and 5 (the verifying and the first decryption) decrypt
 * it, each in the scheme the list was stored in. The continuation argument is the lambda group's
 * unused slot, passed as null.
 */
package unnamed

import kotlin.coroutines.Continuation

class CipherTask(
    private val session: CipherSession,
    private val text: String,
    private val nip04: Boolean,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        4 -> session.encrypt(text, nip04)
        else -> session.decrypt(text, nip04)
    }
}
