@file:JvmName("ColorTokens")

package unnamed

import androidx.compose.material3.lightColorScheme

/** The tint of the bunker QR scan icon: the material3 primary colour, as its packed Long. */
@JvmField
val SCAN_TINT: Long = lightColorScheme().primary.value.toLong()
