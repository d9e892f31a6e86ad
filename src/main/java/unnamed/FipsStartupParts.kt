/*
 * The pieces of the mesh's start-up (FipsStartupContinuation) and the forwarder it collects through:
 * - StateFlowView: the status seen as whether the mesh runs (FipsStatus.running).
 * - CombineLambda: the combine step that pairs its two values (the mesh turned on, the mesh running).
 * - ManagerFlow: on each value of its source (the mesh turned on), the manager's My Devices (the
 *   config's mesh devices) while the mesh is on.
 * - FipsStateCollector: kind 0 takes the (turned on, running) pair: a running mesh that the config
 *   turns off is stopped, a running mesh that is on serves the relay; kind 1 hands My Devices to
 *   the relay engine (FipsMeshManager.applyMeshDevices).
 * - FipsStatusCollector: keeps this device's npub from the mesh's status (FipsMeshManager.npubFlow), and
 *   while the mesh runs its state for the config's mesh key (FipsStateHolder.current).
 * - Flow.a: a flow collected for a coroutine step that passes its own continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import com.jaldafen.fips.FipsMeshManager
import com.jaldafen.fips.FipsStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class StateFlowView(val source: StateFlow<FipsStatus>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(it.running) }
    }
}

class CombineLambda(arity: Int, completion: Continuation<Any?>?, val kind: Byte) :
    SuspendLambda(arity, completion), Function3<Any?, Any?, Continuation<Any?>, Any?> {
    var first: Any? = null
    var second: Any? = null

    override fun invoke(first: Any?, second: Any?, completion: Continuation<Any?>): Any? {
        val lambda = CombineLambda(3, completion, kind)
        lambda.first = first
        lambda.second = second
        return lambda.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        return Pair(first, second)
    }
}

class ManagerFlow(val source: Flow<Any?>, val manager: FipsMeshManager, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { enabled -> if (enabled == true) collector.emit(manager.configRepo.configFlow.value.fipsMesh.devices) }
    }
}

class FipsStateCollector(val manager: FipsMeshManager, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            val (enabled, running) = value as Pair<Boolean, Boolean>
            if (running && !enabled) {
                manager.runIfPredicate { !manager.configRepo.configFlow.value.fipsMeshEnabled }
            } else if (running) {
                manager.startMeshServing()
            }
        } else {
            manager.applyMeshDevices()
        }
    }
}

class FipsStatusCollector(val manager: FipsMeshManager, val kind: Int) : FlowCollector<FipsStatus> {
    override suspend fun emit(value: FipsStatus) {
        manager.npubState.value = value.npub
        // While the mesh runs, its state for the config's mesh key is held for NostrService.handleEvent's mesh path.
        val key = SyncStatusMapper.meshKeyOf(manager.configRepo.configFlow.value)
        FipsStateHolder.current = if (value.running && key != null) MeshState(key) else null
    }
}

fun Flow<Any?>.a(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? {
    val collect: suspend () -> Any? = { collect(collector) }
    return collect.startCoroutineUninterceptedOrReturn(continuation)
}
