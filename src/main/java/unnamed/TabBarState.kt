/*
 * The tab bar's hiding on scroll (MainScreenKt.AppContent's tab bar state and its effect), written
 * from their calls: TabBarState takes the bar's travel (64 dp in pixels), whether the bar may hide
 * (on the tab bar's routes while the config's tab bar animation is on, kept up to date) and a scope;
 * it takes the scrolls of the screens below it (a nested-scroll connection on the main screen's
 * root) and moves the bar down by what the screens scrolled forward, back up as they scroll back,
 * and settles it at the nearer end after a fling. TabBarLambda, launched on each change of the
 * flag, brings the bar back in full. The moved part is shared, so a state made anew (a new
 * density) goes on from it.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabBarState(
    private val offsetPx: Float,
    private val canHide: State<Boolean>,
    private val scope: CoroutineScope,
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (canHide.value) offset.floatValue = (offset.floatValue - available.y).coerceIn(0f, offsetPx)
        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val from = offset.floatValue
        val to = if (canHide.value && from > offsetPx / 2) offsetPx else 0f
        if (from != to) scope.launch { animate(from, to) { value, _ -> offset.floatValue = value } }
        return Velocity.Zero
    }

    /** [modifier] moved down by the hidden part of the bar. */
    fun slide(modifier: Modifier): Modifier = modifier.graphicsLayer { translationY = offset.floatValue }

    companion object {
        /** How far the bar is moved down, in pixels. */
        @JvmField
        val offset: MutableFloatState = mutableFloatStateOf(0f)
    }
}

/** The effect on each change of the tab bar's flag: the bar comes back in full. */
class TabBarLambda(val show: Boolean, completion: Continuation<*>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        TabBarState.offset.floatValue = 0f
        return Unit
    }
}
