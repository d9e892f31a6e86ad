/*
 * A registry of open sessions: SuspendTask2's kind 23 refreshes every registered session each time
 * its source emits.
 */
package unnamed

interface SessionRegistry {
    val sessions: Map<*, Session>

    /** A registered session that can be refreshed. */
    fun interface Session {
        fun refresh()
    }
}
