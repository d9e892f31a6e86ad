/*
 * Effects of VaultUiKt2.VaultScreen, by kind. 29: while the screen's lifecycle owner is started,
 * the vault keeps its relay subscription (it resubscribes each time the owner starts again). 28:
 * each dialog request of the screen's VaultEvents opens the dialog. The four-value constructor is
 * the activity flag effect: showing the activity page marks the activity seen now (showing the
 * previous seen time), and leaving it marks it seen again. No file held it; written from those
 * callers. (FeedNoteScreenKt's kind 3 is BackgroundTaskContinuation kind 3.)
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class EffectLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : VaultScreenEffect() {
    @JvmField var shown = false
    @JvmField var activityFlag: MutableState<Any?>? = null

    constructor(shown: Boolean, activityModel: VaultActivityRepository, activityFlag: MutableState<Any?>, completion: Continuation<*>?) :
        this(null, activityModel, completion, 0) {
        this.shown = shown
        this.activityFlag = activityFlag
    }

    override suspend fun run(scope: CoroutineScope) {
        when (kind.toInt()) {
            29 -> {
                val owner = first as LifecycleOwner
                val viewModel = second as VaultViewModel
                var started = false
                owner.lifecycle.currentStateFlow.collect { state ->
                    val now = state.isAtLeast(Lifecycle.State.STARTED)
                    if (now && !started) viewModel.subscribeIfConnected()
                    started = now
                }
            }
            28 -> {
                val events = first as VaultEvents?
                val onOpenDialog = second as () -> Any?
                events?.dialogRequests?.collect { onOpenDialog() }
            }
            else -> {
                val model = second as VaultActivityRepository
                val flag = activityFlag!!
                if (shown) {
                    model.markSeenNow(true)
                    flag.value = true
                } else if (flag.value == true) {
                    model.markSeenNow(false)
                    flag.value = false
                }
            }
        }
    }
}
