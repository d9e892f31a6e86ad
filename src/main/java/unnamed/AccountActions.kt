/*
 * What an account's signed publish comes to. No file held it; written from its one caller,
 * StatusUpdateTask.
 */
package unnamed

import com.jaldafen.service.NostrEvent

object AccountActions {
    /** [message] when the event was signed and published, null when nothing was. */
    @JvmStatic
    fun signingResult(event: NostrEvent?, message: String): String? = if (event != null) message else null
}
