/*
 * The pressable card's modifiers (JaldaFenHelpers2.renderPressableCard): cardBase is the card's
 * own box before its press scale and shadow, a pill of at least 48 dp height. No file held it;
 * written from that caller.
 */
package unnamed

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CardModifiers {
    @JvmStatic
    fun cardBase(@Suppress("UNUSED_PARAMETER") composer: Composer): Modifier = Modifier.heightIn(min = 48.dp)
}
