/*
 * Fixed button labels, made once and shared as composable lambdas (RowScope content of a text
 * button): [switchAccountLabel] reads "Switch account", on the button that opens the account a
 * shared item was meant for (NotificationRow, LazyFactory's shared-for-another-account notice).
 */
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class)

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons3KtKt {
    @JvmField
    val switchAccountLabel: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1383264017, false, { _: RowScope, composer: Composer, changed: Int ->
            // The label has no inputs: with no change bits set and skipping allowed it is skipped.
            if ((changed and 17) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Texts.text("Switch account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262142)
            }
        }) as Function3<RowScope, Composer, Int, Unit>
}
