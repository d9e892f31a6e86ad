/*
 * The members of PaymentCoroutine that stay out: library copies of Compose's own code
 * (attachCompositionContext: androidx.compose.ui.platform.WindowRecomposer's composition-context
 * wait; bindView: a frame loop over MonotonicFrameClock.withFrameNanos), with the names they use
 * (CompositionRunner, ViewTracker, ViewFrameAction). Moved here unchanged; in no build list.
 */
package unnamed

import android.view.View
import com.jaldafen.app.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

object PaymentCoroutine {
    suspend fun attachCompositionContext(inner: CompositionRunner, owner: View) {
        try {
            UiUtils.awaitMatch(inner.state, SuspendPredicate(2, null, 15))
        } finally {
            // The tag is cleared only while it still points at this runner, so a context that
            // another runner registered meanwhile is left in place.
            if (findCompositionContext(owner) === inner) {
                owner.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
        }
    }

    // Runs the view action on every frame until the coroutine is cancelled.
    suspend fun bindView(view: View, te: ViewTracker): Nothing {
        while (true) {
            val action = ViewFrameAction(view, te, 1)
            FeedHelpers.frameClock(coroutineContext).withFrame(action)
        }
    }
}
