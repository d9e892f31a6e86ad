/*
 * Runs one of three suspend actions chosen by kind, and each action casts target and both
 * arguments to the types its branch needs. Kind 0 hands a DispatchLambda to tasks, so tasks must
 * not be null. Kind 1 gives the collector a dispatcher that depends on the active flag. Any other
 * kind gives the collector the repository items chained with a text.
 * Kind 0 (compose-foundation's AnchoredDraggableState drag block) and the constructor with tasks
 * wait in ServiceLaunchJobWaiting.kt. Readings (from this file's calls alone): kl3 is kotlinx's
 * FlowCollector, EmptySets kotlin's empty set, StateFlowHolder 25 the active ids passed on as they
 * come (MappedFlow), gk.m distinctUntilChanged, FlowUtils.withCapacity(-1) conflate,
 * FlowCollectorRunner.invokeSafely emitAll; the repository's sharedState and FeedViewModel's
 * repository.itemsState are the feed repository's notes by id (notesByIdFlow), the map that a
 * note id text picks from. Nothing creates it yet.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

class ServiceLaunchJob(
  private val kind: Byte,
  private val target: Any?,
) {

  suspend fun invoke(first: Any?, second: Any?): Any? {
    return when (kind.toInt()) {
      1 -> {
        @Suppress("UNCHECKED_CAST")
        val collector = first as FlowCollector<Any?>
        val active = second as Boolean
        // When the flag is inactive, the collector gets a dispatcher over EmptySets; otherwise it
        // gets a flow that combines activeState with the repository's sharedState.
        val dispatcher: SuspendFunctionDispatcher = if (!active) {
          SuspendFunctionDispatcher(emptySet<Any?>(), 3)
        } else {
          val viewModel = target as FeedController2
          val trackedState = viewModel.activeState
          val holder = MappedFlow(trackedState, 25)
          val sharedState = viewModel.feedState.notesByIdFlow
          val relayFunction = RelaySuspendFunction(3, null, 3)
          val flow = CombinedFlow(holder, sharedState, relayFunction, 2).distinctUntilChanged().conflate()
          val collect: suspend FlowCollector<Any?>.() -> Unit = { channelCollectCoroutine(0, flow, this) }
          SuspendFunctionDispatcher(collect, 5)
        }
        collector.emitAll(dispatcher)
        Unit
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        val collector = first as FlowCollector<Any?>
        val text = second as String
        val viewModel = target as FeedViewModel
        val items = viewModel.feedRepository.notesByIdFlow
        val chained = ChainedFlow2(2, items, text)
        collector.emitAll(chained)
        Unit
      }
    }
  }
}
