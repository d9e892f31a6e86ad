/*
 * App-wide refresh signals (JaldaFenCoroutine case 10): anything that changed what the list
 * screens show fires refreshTrigger, and each list screen collects a SignalFlow of it, which also
 * fires once when collection starts, running a RefreshBlock over its model for each signal.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

object AppSignals {
    /** Fired when the lists should load again; a burst of fires is kept as one. */
    @JvmField val refreshTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST)

    @JvmStatic
    fun refresh() {
        refreshTrigger.tryEmit(Unit)
    }
}

/** [trigger]'s signals, with one more at the start of collection so that the list loads at once. */
class SignalFlow(private val trigger: Flow<Unit>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(Unit)
        trigger.collect { collector.emit(it) }
    }
}

/** A list screen's model: [loader] reads the list's items. */
class ListScreenModel(private val loader: suspend () -> List<Any?>) {
    suspend fun load(): List<Any?> = loader()
}

/**
 * One refresh of a list screen: [loading] is true while it runs; the items go to [items] and
 * [error] is cleared, or a failure's message goes to [error] with the items kept; [refreshedAt]
 * takes the time of the last refresh that worked.
 */
class RefreshBlock(
    private val model: ListScreenModel,
    private val items: MutableStateFlow<Any?>,
    private val loading: MutableStateFlow<Any?>,
    private val error: MutableState<Any?>,
    private val refreshedAt: MutableStateFlow<Any?>,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(signal: Any?) {
        loading.value = true
        try {
            items.value = model.load()
            error.value = null
            refreshedAt.value = System.currentTimeMillis()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: "The list couldn't be loaded."
        } finally {
            loading.value = false
        }
    }
}
