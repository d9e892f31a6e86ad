/*
 * The app's section composables (the obfuscated SectionHeader), with the members that the
 * files call: caption, statusLine and progress (a key check's lines) and Line, a thin
 * horizontal rule in the colour given as its packed Long (its restart lambda is LongArgLambda). The other members (divider, section, fallbackText, ...) come
 * with the screens that call them.
 */
@file:JvmName("SectionHeader")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun Line(color: Long) {
    HorizontalDivider(color = Color(color.toULong()))
}

/** A small caption line (a name, "Checking"), in [color] or the theme's when unspecified. */
@Composable
fun caption(text: String, color: Long = Color.Unspecified.value.toLong()) {
    Text(text, color = Color(color.toULong()), style = MaterialTheme.typography.bodySmall)
}

/** A check's outcome: its [icon] and [text], both in [color] (Valid, Invalid, Couldn't check). */
@Composable
fun statusLine(icon: ImageVector, text: String, color: Long) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = Color(color.toULong()))
        caption(text, color)
    }
}

/** The small spinner beside a check that is still running, in [color]. */
@Composable
fun progress(color: Long) {
    CircularProgressIndicator(modifier = Modifier.size(14.dp), color = Color(color.toULong()), strokeWidth = 2.dp)
}

/** A short rule in [color], where SendingStatusContent shows it in the 18-wide icon slot while a broadcast is sending. */
@Composable
fun divider(color: Long) {
    HorizontalDivider(modifier = Modifier.size(18.dp, 1.dp), color = Color(color.toULong()))
}
