/*
 * The state of the follow-cleanup report flow that ReportStateMachine keeps in its MutableStateFlow.
 * No file held it; it is written from its callers: the machine reads the phase and the selected
 * ids and moves the phase by copying the state (PICK → WARN → WARN_AGAIN → SAVING), and the save
 * job (PickSelectionCollector) records the count of submitted ids or the failure message; the
 * load (px5) fills the pick list.
 */
package unnamed

data class ReportState(
    /** Where the flow stands; the machine moves it through copies of the whole state. */
    @JvmField val phase: ReportPhase = ReportPhase.LOADING,
    /** The ids picked for the report; save hands this set to the submit job. */
    @JvmField val selected: Set<String> = emptySet(),
    /** The number of ids submitted once the save succeeded; null before that. */
    @JvmField val report: Int? = null,
    /** The message of the last failed save; null when none failed. */
    @JvmField val loadError: String? = null,
    /** The follows who follow the key (the pick list of FollowCheckList), loaded by px5. */
    @JvmField val c: List<String> = emptyList(),
    /** Whether every relay answered while [c] was gathered; false makes the list say it may miss a few. */
    @JvmField val e: Boolean = true,
) {
    /** The copy that the machine makes (a new phase), keeping the pick list. */
    fun copy(phase: ReportPhase, selected: Set<String>, report: Int?, loadError: String?): ReportState =
        copy(phase, selected, report, loadError, c, e)
}
