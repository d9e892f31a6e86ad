/*
 * Forwarder for Java callers of material3's OutlinedTextFieldDefaults.colors, whose JVM name is
 * mangled (its parameters are Colors): LiveStreamScreen's reply field passes its text colours
 * (focused, unfocused) and the accent twice (read as the focused border and the cursor); the two
 * last colours always come as 0 and are left at the library's defaults.
 */
@file:JvmName("FieldColors")

package unnamed

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun colors(
    focusedTextColor: Long,
    unfocusedTextColor: Long,
    focusedBorderColor: Long,
    cursorColor: Long,
    @Suppress("UNUSED_PARAMETER") unused1: Long,
    @Suppress("UNUSED_PARAMETER") unused2: Long,
): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = Color(focusedTextColor.toULong()),
    unfocusedTextColor = Color(unfocusedTextColor.toULong()),
    focusedBorderColor = Color(focusedBorderColor.toULong()),
    cursorColor = Color(cursorColor.toULong()),
)
