/*
 * The merged step runner (feed's name). This holds only the form AppUtils.advanceAndFinish calls:
 * advance moves the runner one step on, state tells the step it stands at (1 = the last step
 * reached, ready to finish; 2 = finished), and finish closes it. The feed's Flow form (the
 * constructor (StateFlow, FeedController, Byte), run and runStep) is not written here yet.
 */
package unnamed

class StepRunner {
    private var step = 0

    fun advance() {
        if (step == 0) step = 1
    }

    fun state(): Int = step

    fun finish() {
        step = 2
    }

    /**
     * The runner as a flow of its step (GatewayContinuation is its frame): hands the step it stands
     * at to [collector]. The feed's Flow form is not in any file; this is its plainest reading.
     */
    suspend fun run(collector: kotlinx.coroutines.flow.FlowCollector<Int>) {
        collector.emit(step)
    }
}
