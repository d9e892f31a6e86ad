/*
 * Binds a view and a qp9 to the parent scope, whose context it reuses; awaitAttach passes request,
 * this binder and sessionRef to oda.v and never returns.
 */
package unnamed

import android.view.View

import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ViewBinder(@JvmField val view: View,
                 @JvmField val inputService: qp9,
                 @JvmField val parentScope: CoroutineScope) : CoroutineScope {
    /**
     * sessionRef starts empty and is shared with qt1 through awaitAttach.
     */
    @JvmField
    val sessionRef = AtomicReference<Any?>(null)

    // Never returns normally; ends only by cancellation or failure.
    suspend fun awaitAttach(request: ml7): Nothing =
        oda.v(qt1(a0(request, this, 4), sessionRef, b0(this, null, 4), null, 11))

    override val coroutineContext: CoroutineContext
        get() = parentScope.coroutineContext
}
