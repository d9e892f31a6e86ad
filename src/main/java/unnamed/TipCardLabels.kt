/*
 * The tutorial tip card's fixed text-button labels (RowScope content; JaldaFenHelpers2.renderTipCard,
 * where ComposeExtras stood for them): [skip] reads "Skip", on the header's button that runs
 * onSkip, and [back] "Back", on the footer's button that runs onBack (shown only when the step
 * can go back). The Next button's label is the caller's nextLabel (LabelContent).
 */
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class)

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object TipCardLabels {
    @JvmField
    val skip: Function3<RowScope, Composer, Int, Unit> = label(-1716500616, "Skip")

    @JvmField
    val back: Function3<RowScope, Composer, Int, Unit> = label(-1716500617, "Back")

    private fun label(key: Int, text: String): Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(key, false, { _: RowScope, composer: Composer, changed: Int ->
            if ((changed and 17) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142)
            }
        }) as Function3<RowScope, Composer, Int, Unit>
}
