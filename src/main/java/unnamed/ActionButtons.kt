/*
 * One button of a post's action row (VaultSupport.postActionBar, through ComposeCalls.actionButton):
 * the icon in [tint] (a packed Color), described by [label], and beside it the count when one is
 * given; a tap runs [onClick].
 */
@file:JvmName("ActionButtons")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun actionButton(icon: ImageVector, label: String, tint: Long, onClick: () -> Unit, count: String? = null) {
    val color = Color(tint.toULong())
    Row(
        modifier = Modifier.clickable(onClick = onClick).padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = label, modifier = Modifier.size(20.dp), tint = color)
        if (count != null) {
            Spacer(Modifier.width(4.dp))
            Text(count, color = color, fontSize = 13.sp)
        }
    }
}

/**
 * The vault activity list's leading button (MirrorListContent variant 1): "Mark [count] as seen"
 * as a full-width text button within [modifier]; a tap runs [onClick].
 */
@Composable
fun actionButton(count: Int, onClick: () -> Unit, modifier: Modifier) {
    androidx.compose.material3.TextButton(onClick = onClick, modifier = modifier) {
        Text(if (count == 1) "Mark 1 as seen" else "Mark $count as seen")
    }
}

/**
 * A setup step's input section (DeviceScreens.walletSetupStep): its [content] in a full-width
 * column. Written from that caller in its plainest form.
 */
@Composable
fun section(modifier: Modifier? = null, content: @Composable () -> Unit) {
    androidx.compose.foundation.layout.Column((modifier ?: Modifier).fillMaxWidth()) { content() }
}

/**
 * A setup step's main button (DeviceScreens.walletSetupStep's "Save & Continue"): [text] on a
 * full-width button running [onClick]; while [loading] it shows a spinner, and [disabled] turns it off.
 */
@Composable
fun primaryButton(text: String, loading: Boolean = false, disabled: Boolean = false, onClick: () -> Unit) {
    androidx.compose.material3.Button(onClick = onClick, enabled = !disabled && !loading, modifier = Modifier.fillMaxWidth()) {
        if (loading) androidx.compose.material3.CircularProgressIndicator(Modifier.size(18.dp)) else Text(text)
    }
}

/** A setup step's plain text button (DeviceScreens.walletSetupStep's "Skip"): [text], a tap runs [onClick]. */
@Composable
fun textButton(text: String, onClick: () -> Unit) {
    androidx.compose.material3.TextButton(onClick = onClick) { Text(text) }
}
