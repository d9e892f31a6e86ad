/*
 * The app's section composables (the obfuscated SectionHeader), with the members that the
 * files call: caption, statusLine and progress (a key check's lines) and Line, a thin
 * horizontal rule in the colour given as its packed Long (its restart lambda is LongArgLambda). The other members (divider, section, fallbackText, ...) come
 * with the screens that call them; card, header, actionButton, identifierRow and progressIndicator are the note
 * detail's (NoteDetailContent), written from its calls (readings); titled is a section under its
 * label (SwitchedLambda 18 is its restart).
 */
@file:JvmName("SectionHeader")

package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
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

// The note detail screen's pieces (NoteDetailContent), each written plainly from its call there (a reading).

/** A rounded card (Cards.card) holding [content]: the note detail's profile card and relay card. */
@JvmName("card")
@Composable
fun detailCard(content: @Composable () -> Unit) {
    card(Modifier) { content() }
}

/** A section's small upper-case heading ("RELAYS", "IDENTIFIERS", "RAW EVENT") in the muted text colour. */
@JvmName("header")
@Composable
fun detailHeader(text: String) {
    Text(text, color = Color(AppColors.textMuted().toULong()), fontSize = 11.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 1.sp)
}

/**
 * One of the detail's action buttons (Copy link, Share, Copy npub, Copy JSON): an outlined button with [icon] and
 * [label]. A copying button ([copies]) confirms with a short "Copied" toast; a [highlighted] one (Copy JSON once a
 * signed event exists) has an accent outline.
 */
@JvmName("actionButton")
@Composable
fun detailActionButton(label: String, icon: ImageVector, copies: Boolean, modifier: Modifier, highlighted: Boolean = false, onClick: () -> Unit) {
    val context = LocalContext.current
    val border = if (highlighted) BorderStroke(1.dp, Color(AppColors.ACCENT.toULong())) else BorderStroke(1.dp, Color(AppColors.outline().toULong()))
    OutlinedButton(
        onClick = {
            onClick()
            if (copies) Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
        },
        modifier = modifier,
        border = border,
        contentPadding = PaddingValues(horizontal = 6.dp, vertical = 4.dp),
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = Color(AppColors.primaryText().toULong()))
        Text(label, modifier = Modifier.padding(start = 4.dp), color = Color(AppColors.primaryText().toULong()), fontSize = 11.sp, maxLines = 1)
    }
}

/** An identifier of the note ([label]: hex, note1, nevent, share link) and its [value] in [color]; a tap copies the value. */
@JvmName("identifierRow")
@Composable
fun detailIdentifierRow(label: String, value: String, color: Long, context: Context) {
    Column(Modifier.fillMaxWidth().clickable { copyToClipboard(context, label, value, null) }) {
        Text(label, color = Color(AppColors.textMuted().toULong()), fontSize = 11.sp)
        Text(value, color = Color(color.toULong()), fontSize = 12.sp, fontFamily = FontFamily.Monospace)
    }
}

/** The small spinner beside the relay heading while a publish runs, in [color]. */
@JvmName("progressIndicator")
@Composable
fun detailProgressIndicator(color: Long) {
    CircularProgressIndicator(modifier = Modifier.size(12.dp), color = Color(color.toULong()), strokeWidth = 1.5.dp)
}

/** A section: its [label] as a heading, then its [content]. */
@Composable
fun titled(label: String, content: @Composable () -> Any?) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(label, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
        content()
    }
}
