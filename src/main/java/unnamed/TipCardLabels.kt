/*
 * The tutorial tip card's fixed text-button labels (RowScope content; JaldaFenHelpers2.renderTipCard,
 * where ComposeExtras stood for them): [skip] reads "Skip", on the header's button that runs
 * onSkip, and [back] "Back", on the footer's button that runs onBack (shown only when the step
 * can go back). The Next button's label is the caller's nextLabel (LabelContent).
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

object TipCardLabels {
    @JvmField
    val skip: Function3<RowScope, Composer, Int, Unit> = Coroutines.label(-1716500616, "Skip")

    @JvmField
    val back: Function3<RowScope, Composer, Int, Unit> = Coroutines.label(-1716500617, "Back")
}
