/*
 * Watches four snapshot reads together (JaldaFenCoroutine case 15): SnapshotReadBlock reads the
 * four values as one list for snapshotFlow, and ChangeCollector passes each new list on to the
 * target state, skipping the first (the values as they were when watching began) and repeats.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Reads the four values, in order, as one list. */
class SnapshotReadBlock(
    private val first: () -> Any?,
    private val second: () -> Any?,
    private val third: () -> Any?,
    private val fourth: () -> Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = listOf(first(), second(), third(), fourth())
}

/**
 * Passes each value that differs from the last one on to [target]; while [skipFirst] holds true,
 * the first value is only remembered.
 */
class ChangeCollector(
    private val latest: Ref.ObjectRef<Any?>,
    private val skipFirst: Ref.BooleanRef,
    private val target: MutableState<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (skipFirst.element) {
            skipFirst.element = false
            latest.element = value
            return
        }
        if (value == latest.element) return
        latest.element = value
        target.value = value
    }
}
