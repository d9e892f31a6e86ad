/*
 * Effect bodies launched by LaunchedEffect. Case 21 (TrustCardsKt.personRow): asks for the
 * profile of the row's pubkey once the row is shown (requestProfile(pubkey)); keyed on the pubkey,
 * so it runs again only for another key. No file held it; written from its caller.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EffectTask(
    private val action: (String) -> Unit,
    private val pubkey: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            21 -> action(pubkey)
            else -> throw IllegalStateException("EffectTask: no case $kind")
        }
    }
}
