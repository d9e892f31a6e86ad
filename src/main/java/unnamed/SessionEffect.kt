/*
 * The player bar's effect over a live stream's session (ComposeSupport.LiveStreamControls, keyed on
 * the session): while it runs the session is open (active, with the time it opened), and when the
 * bar leaves the stream, or the stream's sheet takes it over, the effect is cancelled and the session
 * closes. A null session (no live stream, or its sheet open) does nothing. No file held it; it is
 * written from that caller, which makes it as kind 1.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

internal class SessionEffect(private val session: StreamSession?) : suspend (CoroutineScope) -> Unit {
    /** The form the bar remembers: the session, its (unused) continuation and kind 1. */
    constructor(session: StreamSession?, completion: Continuation<*>?, kind: Byte) : this(session)

    override suspend fun invoke(scope: CoroutineScope) {
        val open = session ?: return
        open.openedAt = System.currentTimeMillis() / 1000
        open.active.value = true
        try {
            awaitCancellation()
        } finally {
            open.active.value = false
        }
    }
}
