/*
 * Fixed text-button labels (RowScope content): [emptyAction] reads "Refresh", on the relay
 * activity header's button that runs onRefresh (ComposableLambda5); [retryHandler] reads "Retry"
 * and [noopHandler] "Leave mesh", on the in-app browser's two action buttons (NavActions: the
 * default kind, and kind 3, which calls the controller's leaveMesh).
 */
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class)

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object Coroutines {
    @JvmField
    val emptyAction: Function3<RowScope, Composer, Int, Unit> = label(-1716500613, "Refresh")

    @JvmField
    val retryHandler: Function3<RowScope, Composer, Int, Unit> = label(-1716500614, "Retry")

    @JvmField
    val noopHandler: Function3<RowScope, Composer, Int, Unit> = label(-1716500615, "Leave mesh")

    /** A text-button label drawing [text] (also TipCardLabels' and StatusRowLabels' labels). */
    internal fun label(key: Int, text: String): Function3<RowScope, Composer, Int, Unit> =
        ComposableSingletons3KtKt.rowContent(composableLambdaInstance(key, false, { _: RowScope, composer: Composer, changed: Int ->
            if ((changed and 17) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142)
            }
        }))
}
