/*
 * Forwarder for Java callers of material3's AlertDialog (the obfuscated my8.a), whose JVM name is
 * mangled for the Color and Dp value classes (AlertDialog-Oix01E0). The parameters stand in the
 * library's order with its defaults, so the $changed and $default masks that the callers pass keep
 * their meaning; each colour comes in as the Color's packed Long and the tonal elevation as its
 * Dp's Float. ComposeCalls.alertDialog calls it from the Compose compiler's output.
 */
@file:JvmName("AlertDialogs")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

@Composable
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Long = AlertDialogDefaults.containerColor.value.toLong(),
    iconContentColor: Long = AlertDialogDefaults.iconContentColor.value.toLong(),
    titleContentColor: Long = AlertDialogDefaults.titleContentColor.value.toLong(),
    textContentColor: Long = AlertDialogDefaults.textContentColor.value.toLong(),
    tonalElevation: Float = AlertDialogDefaults.TonalElevation.value,
    properties: DialogProperties = DialogProperties(),
) {
    AlertDialog(
        onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
        Color(containerColor.toULong()), Color(iconContentColor.toULong()), Color(titleContentColor.toULong()),
        Color(textContentColor.toULong()), tonalElevation.dp, properties,
    )
}
