/*
 * Composables that the Java screens call under the name VaultScreenUtilsKt. Written from their
 * callers, with only what they use.
 */
@file:JvmName("VaultScreenUtilsKt")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The error text that the DM chat's bottom bar (ScreenContentLambda9 kind 2) shows in place of the
 * input while the chat has an error: the message as it is, in the secondary text colour.
 */
@Composable
fun render(message: String) {
    Text(message, modifier = Modifier.padding(16.dp), color = Color(AppColors.secondaryText().toULong()))
}
