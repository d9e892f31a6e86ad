/*
 * The live stream screen's task that its mute alert's confirm button starts (StateActionTask 18,
 * SendHomeVaultAction's button): kind 26 mutes the stream's host for the active account and drops
 * the host's streams from the live stream list, as the alert says ("You won't see this host's
 * streams or notes any more"). It runs in the view model's scope.
 */
package unnamed

import com.jaldafen.data.model.LiveStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StreamTask(
    private val viewModel: BlossomUploadViewModel,
    private val stream: LiveStream,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.muteList.mute(stream.hostPubkey)
        viewModel.streamList?.removeHost(stream.hostPubkey)
    }
}
