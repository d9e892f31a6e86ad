/*
 * Checks EventSearchModel against the EventStore from the service graph. The tests cover filtering
 * the stored events by the query, the loading flag, CacheTrimLambda's cutoff derived from the last
 * load time, and the observing job that passes store changes to the model. EventStore.reload sets
 * shared contents, so each test reloads before it relies on them.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * EventSearchModel (the code's other ViewModelOwner) over the service graph's EventStore: the
 * query's matches, the load job of DelayedRefreshContinuation and CacheTrimLambda's cutoff.
 */
@RunWith(RobolectricTestRunner::class)
class EventSearchModelTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp
    private val store = ComponentFactory(app.serviceRegistry, 29).get() as EventStore

    @Test
    fun theLoadJobKeepsTheEventsThatMatchTheQueryAndLowersTheLoadingFlag() = runBlocking {
        EventStore.reload(listOf("hello nostr", "other note", "Hello again"), false, 0)
        val model = EventSearchModel(store)
        model.query.value = "hello"
        // Run directly with 0, the job loads synchronously, and the match ignores case, so Hello
        // again is kept.
        DelayedRefreshContinuation(model, 0).run()
        assertEquals(listOf("hello nostr", "Hello again"), model.matches.value)
        assertFalse(model.isLoading.value)
        // A blank query matches all three events.
        model.query.value = " "
        model.loadFromStore()
        assertEquals(3, model.matches.value.size)
    }

    @Test
    fun theCutoffIsTenMinutesBeforeTheLastLoadAndNeverBelowZero() {
        val model = EventSearchModel(store)
        // Before any load there is no timestamp, so there is no cutoff.
        assertNull(CacheTrimLambda(model, 2).invoke())
        model.holder.timestamp = 1_000L
        // The cutoff is ten minutes before the last load, in seconds: 1000 - 600 = 400.
        assertEquals(400L, CacheTrimLambda(model, 2).invoke())
        model.holder.timestamp = 300L
        // 300 - 600 would be negative, so the cutoff is held at 0.
        assertEquals(0L, CacheTrimLambda(model, 2).invoke())
        model.loadFromStore()
        val now = System.currentTimeMillis() / 1000
        // loadFromStore stamps the current time in seconds.
        assertEquals(true, now - model.holder.timestamp!! in 0L..5L)
    }

    @Test
    fun theObserveJobHandsTheStoresChangesForTheQueryToTheModel() = runBlocking {
        EventStore.reload(emptyList<Any?>(), false, 0)
        val model = EventSearchModel(store)
        model.query.value = "zap"
        // With mode 2 the job keeps observing on IO until it is cancelled.
        val observing = launch(Dispatchers.IO) { DelayedRefreshContinuation(model, 2).run() }
        try {
            EventStore.reload(listOf("a zap receipt", "a note"), false, 0)
            // Waits up to ten seconds for the first non-empty match list.
            val seen = withTimeout(10_000) { model.matches.first { it.isNotEmpty() } }
            assertEquals(listOf("a zap receipt"), seen)
        } finally {
            observing.cancel()
        }
    }
}
