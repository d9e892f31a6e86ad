/*
 * What a vault copy does after an error of CopyMessages' table.
 */
package unnamed

enum class RecoveryAction {
    STOP,
    RESTART,
    WAIT,
    REFETCH,
    RELAYS,
    RESTART_NEXT_RECONNECT,
    RESUME_NEXT_RECONNECT,
    CONTINUE,
    KEEP_STATE,
}
