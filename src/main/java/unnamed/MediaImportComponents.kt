/*
 * The import cards' pieces that ImportOptionsContent calls. No file held them; they are written
 * plainly from that caller: the progress bar's colours (the accent over the surface variant) and the
 * pick button (a material3 Button of the label; the two flags, always left at their defaults there,
 * read here as an outlined and a full-width button).
 */
@file:JvmName("MediaImportComponents")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The import progress bar's colour. */
@JvmField val progressColor: Long = AppColors.ACCENT

/** The import progress bar's track colour. */
@JvmField val trackColor: Long = AppColors.surfaceVariant()

/** A button of [label]. */
@Composable
fun button(label: String, outlined: Boolean = false, fullWidth: Boolean = false, onClick: () -> Unit) {
    val modifier = if (fullWidth) Modifier.fillMaxWidth() else Modifier
    if (outlined) OutlinedButton(onClick, modifier) { Text(label) } else Button(onClick, modifier) { Text(label) }
}
