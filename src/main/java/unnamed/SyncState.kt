/*
 * A sync with the user's relays as the settings screens report it (ConfigStateMachine): connecting,
 * the notes found so far, done, or failed.
 */
package unnamed

sealed class SyncState {
    object Idle : SyncState()

    object Connecting : SyncState()

    /** Still finding notes; [count] found so far. */
    data class FoundNotes(val count: Int) : SyncState()

    object Done : SyncState()

    object FailedSync : SyncState()
}
