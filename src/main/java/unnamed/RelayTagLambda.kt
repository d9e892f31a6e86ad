/*
 * The success callbacks RelayViewModel.publishBlockedRelays hands to the blocked-relays list
 * (kind 10006) publish: kind 9 runs when the list was posted, kind 10 when it was published to the
 * relays. Nothing on screen waits on them; each leaves a log line. No file held it; it is written
 * from that caller.
 */
package unnamed

import android.util.Log

class RelayTagLambda(private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 9) {
            Log.d("RelayViewModel", "blocked relays list (kind 10006) posted")
        } else {
            Log.d("RelayViewModel", "blocked relays list (kind 10006) published")
        }
    }
}
