/*
 * Kinds of LambdaDispatcher that no built file makes, kept here unchanged until the names they use
 * are written. This file is listed in no build list; each kind says what it waits for: 0 (xo7), 14 and 17
 * (w53.y, du8), 18 and 20 (hu8), 24 (zo, ej), 28 (ke7).
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.jaldafen.data.model.AccountUnread
import com.jaldafen.relay.HavenConfig

internal class LambdaDispatcherWaiting(@JvmField val kind: Byte) {
    fun invoke(o: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                // The nullable cast lets a null entry through. The result is true when the entry
                // is null or its a field is not 2.
                val entry = o as xo7?
                !(entry != null && entry.a == 2)
            }
            14 -> w53.y(o as du8)
            17 -> w53.y(o as du8)
            18 -> {
                (o as SemanticsPropertyReceiver)[hu8.y] = Unit
                Unit
            }
            20 -> {
                (o as SemanticsPropertyReceiver)[hu8.x] = Unit
                Unit
            }
            24 -> {
                val view = o as zo
                view.handler.post(ej(view.E, 4))
                Unit
            }
            // The result is true for anything that is not a ke7, including null.
            28 -> o !is ke7
            else -> o
        }
    }
}
