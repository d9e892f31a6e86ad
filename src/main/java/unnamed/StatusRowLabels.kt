/*
 * The label of the relay settings' status row button (SwitchedLambda 12: RelayConfigViewModel's
 * status text with a text button that runs its dismissStatus), made once and shared as a composable
 * lambda (RowScope content of a text button): [DISMISS_CONTENT] reads "Dismiss".
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

object StatusRowLabels {
    /** "Dismiss", on the button that clears the status shown in the row. */
    @JvmField
    val DISMISS_CONTENT: Function3<RowScope, Composer, Int, Unit> = Coroutines.label(1602914217, "Dismiss")
}
