package unnamed

/**
 * Phase of the follow-cleanup report flow in [ReportStateMachine]. checkWarnings reads it by
 * ordinal: PICK (1) goes to WARN once something is selected, WARN (2) warns again at 25 or more
 * selections and otherwise saves, WARN_AGAIN (3) saves. LOADING (0) comes before the pick list is
 * ready; SAVING follows either warning, and DONE follows a save that went through
 * (PickSelectionCollector; a failed save goes back to PICK).
 */
enum class ReportPhase {
    LOADING,
    PICK,
    WARN,
    WARN_AGAIN,
    SAVING,
    DONE,
}
