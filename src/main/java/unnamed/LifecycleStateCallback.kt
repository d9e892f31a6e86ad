/*
 * The lifecycle observer of DispatchLambda switchId 8 (FeedNoteScreenKt's effect on its lifecycle
 * owner), kind 1: each time the owner resumes it adds one to the captured count, which the article
 * body (ArticleContent) keys its reaction reload on. No file held it; written from that caller (a
 * reading: the screen starts the count at 0 and reads it as a number).
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleStateCallback(private val state: MutableState<Any?>, private val kind: Byte) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            state.value = (state.value as Number).toInt() + 1
        }
    }
}
