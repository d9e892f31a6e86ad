/*
 * The content of FeedUtils.tooltipPopup's popup, as material3's tooltip popup draws it: the tooltip
 * in a box that accessibility services announce politely, as a pane titled with the description.
 * The tooltip is a TooltipScope lambda, called with the scope that it is given.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics

/** A composable lambda (Composer, changed) that draws [tooltip] in [scope] under [description]. */
@OptIn(ExperimentalMaterial3Api::class)
fun TooltipPopupContent(description: String, tooltip: Function3<Any?, Composer, Int, Any?>, scope: TooltipScope): Any {
    val body: @Composable () -> Unit = {
        Box(
            Modifier.semantics {
                liveRegion = LiveRegionMode.Polite
                paneTitle = description
            }
        ) {
            tooltip.invoke(scope, currentComposer, 0)
        }
    }
    return body
}
