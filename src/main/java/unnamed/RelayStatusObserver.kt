/*
 * Follows the relay service's state: SuspendTask's case 2 collects the mapped service states into
 * SuspendTask2 kind 2, which calls the observer's refresher once per state while holding the
 * refresher's monitor, so concurrent emissions refresh one at a time.
 */
package unnamed

interface RelayStatusObserver {
    val refresher: Refresher

    /** What a relay state change refreshes. */
    fun interface Refresher {
        fun refresh()
    }
}
