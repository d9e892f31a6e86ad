package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's tour effect (kind 0) takes the router to the tour's tab; kind 1 opens "wot" once its string is set. */
@RunWith(RobolectricTestRunner::class)
class FeedTrackingCoroutineTest {
    private fun run(coroutine: FeedTrackingCoroutine) =
        coroutine.invoke(CoroutineScope(EmptyCoroutineContext), Continuation<Any?>(EmptyCoroutineContext) {})

    @Test
    fun theTourTabIsOpened() {
        val router = navHostRouterForTests("feed", "wot", "dashboard", "wallet")
        run(FeedTrackingCoroutine(router, mutableStateOf<Any?>(TabId.WALLET_CONNECT), null, 0))
        assertEquals("wallet", router.currentBackStackEntry!!.destination.route)
    }

    @Test
    fun aSetStringOpensWot() {
        val router = navHostRouterForTests("feed", "wot")
        run(FeedTrackingCoroutine(router, mutableStateOf<Any?>(null), null, 1))
        assertEquals("feed", router.currentBackStackEntry!!.destination.route)
        run(FeedTrackingCoroutine(router, mutableStateOf<Any?>("x"), null, 1))
        assertEquals("wot", router.currentBackStackEntry!!.destination.route)
    }
}
