/*
 * The relay screens' small composables that their callers reach as RelayScreensKt: showHint, a
 * hint line in a given colour, and showSectionTitle, a list section's title with an optional
 * subtitle below it.
 */
@file:JvmName("RelayScreensKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** [text] as a hint, in the small body style and [color] (a packed Color). */
@Composable
fun showHint(text: String, color: Long) {
    Text(text, color = Color(color.toULong()), style = MaterialTheme.typography.bodySmall)
}

/** A section's [title] ("Never Connect", "Yours") and, when given, its [subtitle] in the secondary text colour. */
@Composable
fun showSectionTitle(title: String, subtitle: String? = null) {
    Column(modifier = Modifier.padding(top = 16.dp, bottom = 8.dp)) {
        Text(title, color = Color(AppColors.primaryText().toULong()), style = MaterialTheme.typography.titleSmall)
        if (subtitle != null) {
            Text(subtitle, color = Color(AppColors.secondaryText().toULong()), style = MaterialTheme.typography.bodySmall)
        }
    }
}
