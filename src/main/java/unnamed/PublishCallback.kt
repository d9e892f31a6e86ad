/*
 * The failure callbacks RelayViewModel.publishBlockedRelays hands to the blocked-relays list
 * (kind 10006) publish: kind 0 gets the message of a failed attempt, kind 1 the final failure. The
 * blocked relays stay stored in the config either way; each leaves a warning in the log. No file
 * held it; it is written from that caller.
 */
package unnamed

import android.util.Log

class PublishCallback(private val kind: Byte) : (String) -> Unit {
    override fun invoke(message: String) {
        if (kind.toInt() == 0) {
            Log.w("RelayViewModel", "blocked relays list (kind 10006) not published: $message")
        } else {
            Log.w("RelayViewModel", "blocked relays list (kind 10006) failed: $message")
        }
    }
}
