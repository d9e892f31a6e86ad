/*
 * Runs one of two flow steps by kind. Branch 0 hands flow and p to the state's transform.
 * Otherwise, p must be a CoroutineScope3, and the state's upstream handles a LatestValueCollector
 * over a fresh Accumulator.
 */
package unnamed

/** Bodies of two suspend lambdas merged into one class; [kind] selects which one runs. */
internal suspend fun meshInvokeCoroutine(
    kind: Byte,
    state: TransformingFlow,
    flow: kl3<Any>,
    p: Any?,
) {
    when (kind.toInt()) {
        0 -> state.transform.execute(flow, p)
        else -> {
            val scope = p as CoroutineScope3
            val result = Accumulator()
            val d: FlowOperator = state
            val pendingKey = d.upstream
            val collector = LatestValueCollector(result, scope, d, flow, 0)
            pendingKey.handle(collector)
        }
    }
}
