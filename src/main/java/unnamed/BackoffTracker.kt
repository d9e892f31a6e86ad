/*
 * Holds per relay host after refused connections, as RelayWebSocketListener records them: for each
 * host key a TimedPosition of (429 strikes, failures in a row, hold-until time in ms). An HTTP
 * answer other than 429 holds the host for the next of three short delays; a 429 holds it for
 * hours. Guard the map with the gate.
 */
package unnamed

import java.net.URI

object BackoffTracker {
    @JvmField val gate: BackoffTracker = this

    /** The hold after the first, second and third (and later) refusal in a row. */
    @JvmField val backoffDelays = longArrayOf(30_000L, 120_000L, 300_000L)

    @JvmField val positions = HashMap<String, TimedPosition>()

    /** A relay URL's host, lowercased; the URL itself when it has none. */
    @JvmStatic
    fun hostKey(url: String): String =
        (runCatching { URI(url.trim()).host }.getOrNull() ?: url.trim()).lowercase()
}

/** Relays never held back: those on this device or its local network, such as the local relay. */
object RelayUrlPolicy {
    @JvmStatic
    fun isExempt(url: String): Boolean = HostChecks.isLocalHost(BackoffTracker.hostKey(url))
}
