/*
 * Forwarder for Java callers of foundation's OverscrollConfiguration, whose constructors Java
 * can't reach (it takes the glow colour as a Color value class, so both are synthetic).
 */
@file:JvmName("Overscrolls")
@file:Suppress("DEPRECATION")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.OverscrollConfiguration

/** OverscrollConfiguration() with both defaults (glow colour and draw padding). */
fun defaultConfiguration(): OverscrollConfiguration = OverscrollConfiguration()
