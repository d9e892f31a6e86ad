/*
 * The send of the new direct message screen, which DispatchAction kind 26 (its Send button) launches
 * on the SearchState's scope with the image, the trimmed text and the recipient that it checked, and
 * the screen's onSent. No file held it; written from that caller: it runs SearchState.sendNow.
 */
package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class NostrRelayTask(
    private val model: SearchState,
    private val image: Uri?,
    private val text: String,
    private val to: String,
    private val onSent: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.sendNow(image, text, to) { onSent.invoke(it) }
    }
}
