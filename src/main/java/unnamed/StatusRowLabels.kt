/*
 * The label of the relay settings' status row button (SwitchedLambda 12: RelayConfigViewModel's
 * status text with a text button that runs its dismissStatus), made once and shared as a composable
 * lambda (RowScope content of a text button): [DISMISS_CONTENT] reads "Dismiss".
 */
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class)

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object StatusRowLabels {
    /** "Dismiss", on the button that clears the status shown in the row. */
    @JvmField
    val DISMISS_CONTENT: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1602914217, false, { _: RowScope, composer: Composer, changed: Int ->
            // The label has no inputs: with no change bits set and skipping allowed it is skipped.
            if ((changed and 17) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Texts.text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262142)
            }
        }) as Function3<RowScope, Composer, Int, Unit>
}
