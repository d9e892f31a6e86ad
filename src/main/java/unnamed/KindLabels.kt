/*
 * The header row of a kind filter's list (ScreenLambda 16): the event kind's name (NostrKinds'
 * kindNames, else "Kind N"), clickable to open its selection when the caller hands a click
 * action (a known kind with an empty query and a non-empty list). No file held it; it is written
 * from that caller, in the app's colours.
 */
@file:JvmName("KindLabels")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The name of [kind] as a section header; [onClick], when not null, makes it clickable. */
@Composable
fun row(kind: Int, onClick: (() -> Unit)?) {
    val name = NostrKinds.kindNames[kind] as? String ?: "Kind $kind"
    val base = Modifier.fillMaxWidth()
    Text(
        name,
        modifier = (if (onClick != null) base.clickable(onClick = onClick) else base)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        color = Color((if (onClick != null) AppColors.ACCENT else AppColors.primaryText()).toULong()),
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
    )
}
