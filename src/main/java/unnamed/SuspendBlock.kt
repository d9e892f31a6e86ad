/*
 * A coroutine block that the launching code builds as (target, completion, kind); [kind] picks the
 * work. No file held it; it is written from its caller: kind 13, which the app's foreground hook
 * (MultiActionLambda 13) launches on the list-wipe watcher, checks the lists of the account in use
 * (the hex key that the config store publishes) for wipes; launched on the interest list service
 * with tags (the topic picker's apply, DispatchingTask's default), it adds those tags to the
 * account's interest list (InterestListService.syncInterests, not replacing it).
 * Kind 1, which EmojiSetHolder launches at its end with its HttpClientHolder and itself, runs the
 * holder's first load of the emoji sets (EmojiSetHolder.ensureLoaded). Kind 28, which the mirror list's copy
 * button (ActionInvoker case 4) launches, copies a blob to the servers that lack it
 * (MediaCopyViewModel.findMissingServers): each server's outcome goes into the results, a note
 * into the message when there is no local copy or no server lacks it, and busy ends either way.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SuspendBlock(
    private val target: Any?,
    private val continuation: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    private var hash: String = ""
    private var message: MutableState<Any?>? = null
    private var results: MutableState<Any?>? = null
    private var busy: MutableState<Any?>? = null

    /** Kind 28: the copy view model, the blob's hash, and the message, results and busy states. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        viewModel: MediaCopyViewModel, hash: String, message: MutableState<*>, results: MutableState<*>,
        busy: MutableState<*>, continuation: Any?, kind: Byte,
    ) : this(viewModel, continuation, kind) {
        this.hash = hash
        this.message = message as MutableState<Any?>
        this.results = results as MutableState<Any?>
        this.busy = busy as MutableState<Any?>
    }

    /** The form with a second value: the target, what it works with, the completion and the kind. */
    private var second: Any? = null

    constructor(target: Any?, second: Any?, continuation: Any?, kind: Byte) : this(target, continuation, kind) {
        this.second = second
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> (second as EmojiSetHolder).ensureLoaded()
            13 -> if (target is com.jaldafen.service.InterestListService) {
                @Suppress("UNCHECKED_CAST")
                target.syncInterests(second as List<String>, false)
            } else {
                val watcher = target as ListWipeWatcher
                watcher.checkWipes(watcher.setupState.ownerNpubFlow.value)
            }
            28 -> {
                val viewModel = target as MediaCopyViewModel
                try {
                    val outcome = viewModel.findMissingServers(hash)
                    when {
                        outcome == null -> message!!.value = "This file isn't stored on this device, so it can't be copied."
                        outcome.isEmpty() -> message!!.value = "No server is missing this file."
                        else -> {
                            @Suppress("UNCHECKED_CAST")
                            val held = results!!.value as Map<String, CopyStatus>
                            results!!.value = held + outcome
                        }
                    }
                } catch (e: Exception) {
                    message!!.value = e.message ?: "The copy failed."
                } finally {
                    busy!!.value = false
                }
            }
        }
    }
}
