/*
 * The content of LazyFactory.toggleChip's Surface: the chip's label, in the accent colour and
 * semi-bold while the chip is selected, muted while it is disabled, and in the primary text colour
 * otherwise, padded inside the round chip. The Compose compiler's shape: it runs only when its
 * changed mask asks for it, and skips otherwise.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class ChipContent(
    @JvmField val selected: Boolean,
    @JvmField val primary: Long,
    @JvmField val label: String,
    @JvmField val enabled: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val color = when {
                selected -> primary
                !enabled -> AppColors.textMuted()
                else -> AppColors.primaryText()
            }
            // letterSpacing (bit 8), lineHeight (bit 11) and style (bit 17) keep Text's defaults.
            Texts.text(label, Modifier.padding(14.0f.dp, 6.0f.dp), color, sp(13), null,
                if (selected) FontWeight.SemiBold else FontWeight.Medium, null, 0L, null, null, 0L, 1, true, 1, 1, null,
                composer, 0, 0, (1 shl 8) or (1 shl 11) or (1 shl 17))
        } else {
            composer.skipToGroupEnd()
        }
    }
}
