/*
 * The reel overlay's (ReelOverlayContent) library call whose JVM name Kotlin mangles, for Java: the
 * box's maximum height (a Dp) as its Float (BoxConstraints.maxWidth gives the width).
 */
@file:JvmName("ReelOverlayCalls")

package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
