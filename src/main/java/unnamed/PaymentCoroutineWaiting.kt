/*
 * The members of PaymentCoroutine that wait: they need names that no file holds (PendingRequest,
 * StateOwner, CompositionRunner, ViewTracker, ViewFrameAction, FeedRepository.client, PaySuccess,
 * PayRejected, PayFailure), and no built file calls them. Moved here unchanged; in no build list.
 */
package unnamed

import android.view.View
import com.jaldafen.app.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

object PaymentCoroutine {
    // Any failure, cancellation included, yields an empty list.
    suspend fun loadItems(request: PendingRequest): List<*> {
        return runCatching { StateOwner.load(request.id) }.getOrDefault(emptyList())
    }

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

    suspend fun submitRelay(repo: FeedRepository, s: String) =
        try {
            repo.client.payInvoice(s)
            PaySuccess
        } catch (e: WalletRefusedException) {
            PayRejected
        } catch (e: TextError) {
            PayRejected
        } catch (e: Exception) {
            // Cancellation is rethrown rather than wrapped in PayFailure, so the caller's scope
            // still stops.
            if (e is CancellationException) throw e
            PayFailure(e)
        }
}
