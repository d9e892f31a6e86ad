@file:JvmName("r31")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme

/** material3's light colour scheme with its defaults: what LocalColorScheme holds by default. */
fun d(): ColorScheme = lightColorScheme()
