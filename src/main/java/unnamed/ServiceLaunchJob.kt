/*
 * Runs one of three suspend actions chosen by kind, and each action casts target and both
 * arguments to the types its branch needs. Kind 0 hands a DispatchLambda to tasks, so tasks must
 * not be null. Kind 1 gives the collector a dispatcher that depends on the active flag. Any other
 * kind gives the collector the repository items chained with a text.
 */
package unnamed

class ServiceLaunchJob(
  private val kind: Byte,
  private val target: Any?,
  private val tasks: CoroutineTasks? = null,
) {

  suspend fun invoke(first: Any?, second: Any?): Any? {
    return when (kind.toInt()) {
      0 -> {
        tasks!!.runAndClose(DispatchLambda(target as ContentSpan, first as RangeAnimator, 3))
        Unit
      }
      1 -> {
        val collector = first as kl3
        val active = second as Boolean
        // When the flag is inactive, the collector gets a dispatcher over EmptySets; otherwise it
        // gets a flow that combines activeState with the repository's sharedState.
        val dispatcher: SuspendFunctionDispatcher = if (!active) {
          SuspendFunctionDispatcher(EmptySets, 3)
        } else {
          val viewModel = target as FeedController2
          val trackedState = viewModel.activeState
          val holder = StateFlowHolder(trackedState, 25)
          val sharedState = viewModel.repository.sharedState
          val relayFunction = RelaySuspendFunction(3, null, 3)
          val flow = FlowUtils.withCapacity(gk.m(CombinedFlow(holder, sharedState, relayFunction, 2)), -1)
          val collect = ChannelCollectCoroutine(flow, null, 0)
          SuspendFunctionDispatcher(collect, 5)
        }
        FlowCollectorRunner.invokeSafely(collector, dispatcher)
        Unit
      }
      else -> {
        val collector = first as kl3
        val text = second as String
        val viewModel = target as FeedViewModel
        val items = viewModel.repository.itemsState
        val chained = ChainedFlow2(2, items, text)
        FlowCollectorRunner.invokeSafely(collector, chained)
        Unit
      }
    }
  }
}
