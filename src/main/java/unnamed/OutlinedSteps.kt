/*
 * A step that AppUtils' screens repeat before a secondary line of text (the front door's tagline,
 * the thread's loading line, the search hint): a square spacer of [height] dp (it spaces a row and a column alike) under [base], then the
 * secondary text colour for the line. The files called it as OutlinedSteps and OutlinedSpacing.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object OutlinedSteps {
    @JvmStatic
    fun spacedSecondaryColor(base: Modifier, height: Float, composer: Composer): Long {
        ComposeCalls.spacer(composer, base.size(height.dp))
        return AppColors.secondaryText()
    }
}
