/*
 * Forwarder for Java callers of material3's ButtonDefaults.buttonColors(containerColor,
 * contentColor, disabledContainerColor, disabledContentColor), whose JVM name is mangled for the
 * Color value class (the obfuscated wq0.a). Each colour comes in as the Color's packed Long; the
 * defaults are the library's, Color.Unspecified (the theme's button colour), so the Java's
 * defaults mask keeps its meaning.
 */
@file:JvmName("ButtonColorDefaults")

package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** ButtonDefaults.buttonColors with the given colours, packed. */
@Composable
fun buttonColors(
    containerColor: Long = Color.Unspecified.value.toLong(),
    contentColor: Long = Color.Unspecified.value.toLong(),
    disabledContainerColor: Long = Color.Unspecified.value.toLong(),
    disabledContentColor: Long = Color.Unspecified.value.toLong(),
): ButtonColors =
    ButtonDefaults.buttonColors(
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        disabledContainerColor = Color(disabledContainerColor.toULong()),
        disabledContentColor = Color(disabledContentColor.toULong()),
    )
