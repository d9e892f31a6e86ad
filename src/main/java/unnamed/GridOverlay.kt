/*
 * What LazyFactory.mediaGrid lays over its grid. [scrollToTop]: once the grid, holding notes, is
 * back at its first item, onScrollTop runs (the feed then takes the notes above as read and drops
 * its jump-to-top state); it runs again when more notes arrive while the grid stays at the top.
 * The Compose compiler's shape: the effect sits in its own replace group, so the group structure
 * is the same whether or not it runs. compact is part of the caller's argument list; the effect
 * does not depend on it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

object GridOverlay {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun scrollToTop(atTop: Boolean, compact: Boolean, count: Int, onScrollTop: () -> Unit, composer: Composer, changed: Int) {
        if (atTop && count > 0) {
            composer.startReplaceGroup(-1512036877)
            ComposeCalls.launchedEffect(atTop, count, ScrollTopEffect(onScrollTop, null) as Function2<Any?, Any?, Unit>, composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1511893404)
            composer.endReplaceGroup()
        }
    }
}

/** The effect of [GridOverlay.scrollToTop]: runs [onScrollTop] once. */
class ScrollTopEffect(
    @JvmField val onScrollTop: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onScrollTop()
    }
}
