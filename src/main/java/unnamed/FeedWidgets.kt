/*
 * Small pieces of the feed's thread cards and loading placeholders (AppUtils):
 * [skeletonLine] is one grey placeholder bar standing for a line of text while it loads: [fraction]
 * of the width, as tall as the text's font size (in sp, taken as dp) and centred in the line's
 * height, rounded, in [color] (a packed Color). The modifier (bit 3 of defaults), the line height
 * (bit 4: then the font size) and the shape (bit 5: 4 dp rounded corners) have defaults.
 * [collapseIcon] is the "Show fewer" row's icon.
 * [emptyFeed] is what a feed shows when it has no notes (FeedContent's list, the media grid).
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jaldafen.data.model.FeedMode
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object FeedWidgets {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun skeletonLine(
        height: Long,
        fraction: Float,
        color: Long,
        modifier: Modifier?,
        lineHeight: Long,
        shape: Shape?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val barHeight = valueOf(height)
        val line = if ((defaults and 16) != 0) barHeight else valueOf(lineHeight)
        val inset = ((line - barHeight) / 2.0f).coerceAtLeast(0.0f)
        val base = if ((defaults and 8) != 0) Modifier else (modifier ?: Modifier)
        val barShape = if ((defaults and 32) != 0 || shape == null) RoundedCornerShape(4.0f.dp) else shape
        val bar = base.padding(vertical = inset.dp).fillMaxWidth(fraction).height(barHeight.dp)
            .background(Color(color.toULong()), barShape)
        ComposeCalls.box(bar, composer, 0)
    }

    @JvmStatic
    fun collapseIcon(): ImageVector = Icons.Filled.ExpandLess

    /**
     * The feed's empty state: "No posts in <mode>" over [message] (by default a hint to refresh),
     * the primary action as a button while [primaryEnabled] and the secondary one as a text button
     * when [secondaryEnabled]; [compact] uses smaller type. Called with an explicit composer (Java
     * and hand-written composer code): bits 4-7 of defaults leave message, secondaryEnabled,
     * compact and modifier at their defaults (null, false, false, Modifier).
     */
    @JvmStatic
    fun emptyFeed(
        mode: FeedMode,
        primaryEnabled: Boolean,
        onPrimaryAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        message: String?,
        secondaryEnabled: Boolean,
        compact: Boolean,
        modifier: Modifier?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) {
        val text = if ((defaults and 16) != 0) null else message
        val second = (defaults and 32) == 0 && secondaryEnabled
        val small = (defaults and 64) == 0 && compact
        val base = if ((defaults and 128) != 0) Modifier else (modifier ?: Modifier)
        val body: @Composable () -> Unit = { EmptyFeed(mode, primaryEnabled, onPrimaryAction, onSecondaryAction, text, second, small, base) }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun EmptyFeed(
        mode: FeedMode,
        primaryEnabled: Boolean,
        onPrimaryAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        message: String?,
        secondaryEnabled: Boolean,
        compact: Boolean,
        modifier: Modifier,
    ) {
        Column(
            modifier = modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("No posts in " + mode.displayName, color = Color(AppColors.primaryText().toULong()), fontSize = if (compact) 15.sp else 18.sp, textAlign = TextAlign.Center)
            Text(message ?: "Pull to refresh, or try another feed.", modifier = Modifier.padding(top = 8.dp),
                color = Color(AppColors.secondaryText().toULong()), fontSize = if (compact) 12.sp else 14.sp, textAlign = TextAlign.Center)
            if (primaryEnabled) {
                Button(onClick = onPrimaryAction, modifier = Modifier.padding(top = 16.dp)) { Text("Refresh") }
            }
            if (secondaryEnabled) {
                TextButton(onClick = onSecondaryAction) { Text("Show the Global feed") }
            }
        }
    }
}
